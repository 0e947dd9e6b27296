/*
 * Builds SelectCityViewModel objects for Dagger. The constructor or create stores providers for
 * the localities interactor and the error handler. On each get call, the factory asks both
 * providers for a value and passes the two values to newInstance, so every call returns a new view
 * model. Whether the dependencies are shared between view models is up to the providers passed in.
 */
package selectCity;

import dagger.internal.Factory;

import domain.basic.interactors.LocalitiesInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SelectCityViewModel_Factory implements Factory<SelectCityViewModel> {
  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelectCityViewModel_Factory(Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectCityViewModel get() {
    // The providers are read at call time, not when the factory is built, so their values are
    // never held by the factory itself.
    return newInstance(localitiesInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SelectCityViewModel_Factory create(
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelectCityViewModel_Factory(localitiesInteractorProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without going through
   * providers.
   */
  public static SelectCityViewModel newInstance(LocalitiesInteractor localitiesInteractor,
      IErrorHandler errorHandler) {
    return new SelectCityViewModel(localitiesInteractor, errorHandler);
  }
}
