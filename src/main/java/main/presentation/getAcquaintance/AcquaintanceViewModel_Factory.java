/*
 * Builds AcquaintanceViewModel objects for Dagger from two providers, one for the client
 * interactor and one for the error handler. The constructor and create only store the providers.
 * Each get call asks both providers for a value and passes them to the constructor, client
 * interactor first and error handler second.
 */
package main.presentation.getAcquaintance;

import dagger.internal.Factory;

import domain.basic.interactors.ClientInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class AcquaintanceViewModel_Factory implements Factory<AcquaintanceViewModel> {
  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public AcquaintanceViewModel_Factory(Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.clientInteractorProvider = clientInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AcquaintanceViewModel get() {
    // Both providers are queried on every call, so whether the view models share dependency
    // instances depends on how those providers are bound, not on this factory.
    return newInstance(clientInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static AcquaintanceViewModel_Factory create(
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new AcquaintanceViewModel_Factory(clientInteractorProvider, errorHandlerProvider);
  }

  public static AcquaintanceViewModel newInstance(ClientInteractor clientInteractor,
      IErrorHandler errorHandler) {
    return new AcquaintanceViewModel(clientInteractor, errorHandler);
  }
}
