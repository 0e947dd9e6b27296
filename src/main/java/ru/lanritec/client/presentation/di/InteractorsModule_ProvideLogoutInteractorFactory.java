/*
 * Assembles a LogoutInteractor from seven inputs: the auth, client, addresses, localities,
 * selected delivery and favourite products repositories, and a CartHolderInMemory. Construction
 * and create() only capture the module and the providers, so no dependency is created until get()
 * is called. Each get() resolves all seven providers and forwards the values to
 * InteractorsModule.provideLogoutInteractor through the static provideLogoutInteractor. It throws
 * if that method returns null, and no result is kept between calls.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.LogoutInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.ClientRepository;
import domain.basic.repositories.FavouriteProductsRepository;
import domain.basic.repositories.LocalitiesRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

public final class InteractorsModule_ProvideLogoutInteractorFactory implements Factory<LogoutInteractor> {
  private final InteractorsModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<LocalitiesRepository> localitiesRepositoryProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  /**
   * This is the same dependency type that the LocalitiesInteractor factory receives; whether both
   * interactors see one shared cart holder is decided by that binding's scope, not by either
   * factory.
   */
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider;

  public InteractorsModule_ProvideLogoutInteractorFactory(InteractorsModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<LocalitiesRepository> localitiesRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.localitiesRepositoryProvider = localitiesRepositoryProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.favouriteProductsRepositoryProvider = favouriteProductsRepositoryProvider;
  }

  @Override
  public LogoutInteractor get() {
    // Providers are queried left to right in field order, auth first and favourite products last;
    // a throwing provider ends the call before the module is reached.
    return provideLogoutInteractor(module, authRepositoryProvider.get(), clientRepositoryProvider.get(), addressesRepositoryProvider.get(), localitiesRepositoryProvider.get(), selectedDeliveryRepositoryProvider.get(), cartHolderInMemoryProvider.get(), favouriteProductsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no caching; each call yields a separate factory over
   * the same providers.
   */
  public static InteractorsModule_ProvideLogoutInteractorFactory create(InteractorsModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<LocalitiesRepository> localitiesRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<FavouriteProductsRepository> favouriteProductsRepositoryProvider) {
    return new InteractorsModule_ProvideLogoutInteractorFactory(module, authRepositoryProvider, clientRepositoryProvider, addressesRepositoryProvider, localitiesRepositoryProvider, selectedDeliveryRepositoryProvider, cartHolderInMemoryProvider, favouriteProductsRepositoryProvider);
  }

  /**
   * Lets a caller that has already resolved the seven values build the interactor directly; the
   * values are forwarded unchanged, and in order, to the module method.
   */
  public static LogoutInteractor provideLogoutInteractor(InteractorsModule instance,
      AuthRepository authRepository, ClientRepository clientRepository,
      AddressesRepository addressesRepository, LocalitiesRepository localitiesRepository,
      SelectedDeliveryRepository selectedDeliveryRepository,
      CartHolderInMemory cartHolderInMemory,
      FavouriteProductsRepository favouriteProductsRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, so the failure shows up where the interactor is built rather than where it is first
    // used.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutInteractor(authRepository, clientRepository, addressesRepository, localitiesRepository, selectedDeliveryRepository, cartHolderInMemory, favouriteProductsRepository));
  }
}
