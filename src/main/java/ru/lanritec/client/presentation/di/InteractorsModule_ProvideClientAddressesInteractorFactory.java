/*
 * Supplies an AddressesInteractor built by InteractorsModule.provideClientAddressesInteractor from
 * an AddressesRepository, an AuthRepository and a SelectedDeliveryRepository. The three inputs
 * stay as Providers until get() runs. get() resolves them in that order and hands them to the
 * static provideClientAddressesInteractor, which calls the module and throws on a null result. The
 * factory keeps no interactor between calls, so each get() invokes the module method again.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.interactors.AddressesInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.AuthRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorsModule_ProvideClientAddressesInteractorFactory implements Factory<AddressesInteractor> {
  private final InteractorsModule module;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  public InteractorsModule_ProvideClientAddressesInteractorFactory(InteractorsModule module,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider) {
    // Assignments only; no provider is called during construction, so the factory can be created
    // before any repository is requested.
    this.module = module;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
  }

  @Override
  public AddressesInteractor get() {
    return provideClientAddressesInteractor(module, addressesRepositoryProvider.get(), authRepositoryProvider.get(), selectedDeliveryRepositoryProvider.get());
  }

  public static InteractorsModule_ProvideClientAddressesInteractorFactory create(
      InteractorsModule module, Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider) {
    return new InteractorsModule_ProvideClientAddressesInteractorFactory(module, addressesRepositoryProvider, authRepositoryProvider, selectedDeliveryRepositoryProvider);
  }

  public static AddressesInteractor provideClientAddressesInteractor(InteractorsModule instance,
      AddressesRepository addressesRepository, AuthRepository authRepository,
      SelectedDeliveryRepository selectedDeliveryRepository) {
    // The module is called with exactly the values get() resolved, and a null return turns into a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideClientAddressesInteractor(addressesRepository, authRepository, selectedDeliveryRepository));
  }
}
