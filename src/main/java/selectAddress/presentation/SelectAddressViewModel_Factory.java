/*
 * Builds SelectAddressViewModel instances for injection. Four providers are stored at
 * construction, and each get() reads all four and passes the results to newInstance, which calls
 * the view model constructor in the same parameter order. Nothing is cached, so each get() returns
 * a fresh view model.
 */
package selectAddress.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.AddressesInteractor;
import domain.basic.repositories.AddressesRepository;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  /**
   * Adding or removing a dependency requires changing the fields, the constructor, create and
   * newInstance together with the SelectAddressViewModel constructor.
   */
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelectAddressViewModel_Factory(Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // Dependencies are fetched in field order on each call; if any provider throws, no view model
    // is created.
    return newInstance(addressesRepositoryProvider.get(), addressesInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static SelectAddressViewModel_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelectAddressViewModel_Factory(addressesRepositoryProvider, addressesInteractorProvider, selectedDeliveryRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Bypasses providers entirely for callers that already hold concrete dependencies, and performs
   * no checks of its own.
   */
  public static SelectAddressViewModel newInstance(AddressesRepository addressesRepository,
      AddressesInteractor addressesInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, IErrorHandler errorHandler) {
    return new SelectAddressViewModel(addressesRepository, addressesInteractor, selectedDeliveryRepository, errorHandler);
  }
}
