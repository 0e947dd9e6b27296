/*
 * Supplies a CartAndOrderInteractor built from eight inputs: an in-memory cart holder, the
 * addresses, cart, selected-delivery, client, promotion and localities repositories, and a
 * CoroutineDispatchers set. Each input is kept as a Provider, so building the factory resolves
 * none of them. get() resolves all eight and passes them to the static provideCartOrderInteractor,
 * which calls InteractorsModule.provideCartOrderInteractor. The result is checked for null before
 * it is returned, so get() either yields an interactor or throws.
 */
package ru.lanritec.client.presentation.di;

import common.domain.coroutineDispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.CartAndOrderInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.CartRepository;
import domain.basic.repositories.ClientRepository;
import domain.basic.repositories.LocalitiesRepository;
import domain.basic.repositories.PromotionRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideCartOrderInteractorFactory implements Factory<CartAndOrderInteractor> {
  private final InteractorsModule module;

  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<PromotionRepository> promocodeRepositoryProvider;

  private final Provider<LocalitiesRepository> localityRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Only stores the nine references, the module plus eight providers, in the same order that get()
  // later uses to resolve them.
  public InteractorsModule_ProvideCartOrderInteractorFactory(InteractorsModule module,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PromotionRepository> promocodeRepositoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.promocodeRepositoryProvider = promocodeRepositoryProvider;
    this.localityRepositoryProvider = localityRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CartAndOrderInteractor get() {
    // The eight providers are queried left to right on every call, cart holder first and
    // dispatchers last. If any provider throws, the later providers are not queried and the module
    // method is not reached.
    return provideCartOrderInteractor(module, cartHolderInMemoryProvider.get(), addressesRepositoryProvider.get(), cartRepositoryProvider.get(), selectedDeliveryRepositoryProvider.get(), clientRepositoryProvider.get(), promocodeRepositoryProvider.get(), localityRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Static twin of the constructor with the same parameter list. It adds no checks, so a null
  // provider only shows up as a NullPointerException when get() calls it.
  public static InteractorsModule_ProvideCartOrderInteractorFactory create(
      InteractorsModule module, Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PromotionRepository> promocodeRepositoryProvider,
      Provider<LocalitiesRepository> localityRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InteractorsModule_ProvideCartOrderInteractorFactory(module, cartHolderInMemoryProvider, addressesRepositoryProvider, cartRepositoryProvider, selectedDeliveryRepositoryProvider, clientRepositoryProvider, promocodeRepositoryProvider, localityRepositoryProvider, dispatchersProvider);
  }

  // Usable without a factory instance: callers that already hold the eight values can invoke the
  // module through this method and still get the null check.
  public static CartAndOrderInteractor provideCartOrderInteractor(InteractorsModule instance,
      CartHolderInMemory cartHolderInMemory, AddressesRepository addressesRepository,
      CartRepository cartRepository, SelectedDeliveryRepository selectedDeliveryRepository,
      ClientRepository clientRepository, PromotionRepository promocodeRepository,
      LocalitiesRepository localityRepository, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null interactor leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideCartOrderInteractor(cartHolderInMemory, addressesRepository, cartRepository, selectedDeliveryRepository, clientRepository, promocodeRepository, localityRepository, dispatchers));
  }
}
