/*
 * Builds AddressesViewModel objects for Dagger from three Providers kept since construction. Each
 * get call asks every Provider for a current value and passes the results to newInstance. Whether
 * a dependency is shared or fresh therefore depends on each Provider, not on this factory.
 */
package addresses.presentation.ui;

import dagger.internal.Factory;

import domain.basic.interactors.AddressesInteractor;
import domain.basic.repositories.AddressesRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public AddressesViewModel_Factory(Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddressesViewModel get() {
    // Providers are resolved here on every call, not in the constructor, so creating the factory
    // creates no dependency. The interactor is fetched first, then the repository, then the error
    // handler.
    return newInstance(addressesInteractorProvider.get(), addressesRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static AddressesViewModel_Factory create(
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new AddressesViewModel_Factory(addressesInteractorProvider, addressesRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without null checks, so callers that already
   * hold the values can skip the Providers.
   */
  public static AddressesViewModel newInstance(AddressesInteractor addressesInteractor,
      AddressesRepository addressesRepository, IErrorHandler errorHandler) {
    return new AddressesViewModel(addressesInteractor, addressesRepository, errorHandler);
  }
}
