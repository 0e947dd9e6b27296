/*
 * Builds a ProfileViewModel for Dagger from an auth interactor, a client interactor and an error
 * handler. get() reads each provider once and hands the three values to the static newInstance,
 * which calls the constructor. The factory keeps no built view model, so each get() yields a new
 * one.
 */
package profile.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.ClientInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ProfileViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order here must match newInstance and the ProfileViewModel constructor: auth
    // interactor, client interactor, then error handler.
    return newInstance(authInteractorProvider.get(), clientInteractorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ProfileViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ProfileViewModel_Factory(authInteractorProvider, clientInteractorProvider, errorHandlerProvider);
  }

  public static ProfileViewModel newInstance(AuthInteractor authInteractor,
      ClientInteractor clientInteractor, IErrorHandler errorHandler) {
    return new ProfileViewModel(authInteractor, clientInteractor, errorHandler);
  }
}
