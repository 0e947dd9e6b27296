/*
 * Builds a ProfilePhoneViewModel for Dagger from three providers: an auth interactor, an error
 * handler and an exception handler manager. get() reads each provider once and passes the values
 * to the static newInstance, which calls the constructor. Only the providers are stored, so every
 * get() returns a new view model.
 */
package selneTec.presentation.phone;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ProfilePhoneViewModel_Factory implements Factory<ProfilePhoneViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  public ProfilePhoneViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  @Override
  public ProfilePhoneViewModel get() {
    // The order of arguments must follow the ProfilePhoneViewModel constructor: auth interactor,
    // error handler, then exception handler manager.
    return newInstance(authInteractorProvider.get(), errorHandlerProvider.get(), exceptionHandlerManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, adding no checks on the providers.
   */
  public static ProfilePhoneViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    return new ProfilePhoneViewModel_Factory(authInteractorProvider, errorHandlerProvider, exceptionHandlerManagerProvider);
  }

  public static ProfilePhoneViewModel newInstance(AuthInteractor authInteractor,
      IErrorHandler errorHandler, ExceptionHandlerManager exceptionHandlerManager) {
    return new ProfilePhoneViewModel(authInteractor, errorHandler, exceptionHandlerManager);
  }
}
