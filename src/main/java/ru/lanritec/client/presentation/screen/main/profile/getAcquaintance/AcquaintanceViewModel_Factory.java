/*
 * Builds AcquaintanceViewModel objects for a Dagger graph from two dependencies, a client
 * interactor and an error handler. Each is held as a Provider and resolved on every get(), then
 * passed to newInstance, which calls the constructor. create() is the static way to make the
 * factory. No instance is cached, so each get() returns a new view model.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance;

import dagger.internal.Factory;

import domain.basic.interactors.ClientInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AcquaintanceViewModel_Factory implements Factory<AcquaintanceViewModel> {
  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  // Only stores the two providers and resolves neither of them, so building the factory has no
  // side effects on the graph.
  public AcquaintanceViewModel_Factory(Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.clientInteractorProvider = clientInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AcquaintanceViewModel get() {
    // The client interactor is resolved before the error handler, matching the constructor's
    // parameter order. A change to that order must be repeated here and in newInstance.
    return newInstance(clientInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static AcquaintanceViewModel_Factory create(
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new AcquaintanceViewModel_Factory(clientInteractorProvider, errorHandlerProvider);
  }

  public static AcquaintanceViewModel newInstance(ClientInteractor clientInteractor,
      IErrorHandler errorHandler) {
    // Static and stateless, so it can build the view model from values already in hand, bypassing
    // the providers.
    return new AcquaintanceViewModel(clientInteractor, errorHandler);
  }
}
