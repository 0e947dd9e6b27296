/*
 * Builds ProfilePhoneViewModel instances for Dagger from four providers: a route navigator, an
 * auth interactor, an error handler and an exception handler manager. create() and the public
 * constructor only store the providers. get() resolves each provider once per call and passes the
 * values, in constructor order, to newInstance. No instance is cached, so each get() yields a new
 * view model.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;
import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ProfilePhoneViewModel_Factory implements Factory<ProfilePhoneViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  public ProfilePhoneViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  @Override
  public ProfilePhoneViewModel get() {
    // Providers are resolved left to right, so any work done to create these dependencies happens
    // in that order on every call.
    return newInstance(routeNavigatorProvider.get(), authInteractorProvider.get(), errorHandlerProvider.get(), exceptionHandlerManagerProvider.get());
  }

  public static ProfilePhoneViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    return new ProfilePhoneViewModel_Factory(routeNavigatorProvider, authInteractorProvider, errorHandlerProvider, exceptionHandlerManagerProvider);
  }

  /**
   * Takes already resolved values, so callers can build the view model without any providers; the
   * argument order matches the ProfilePhoneViewModel constructor.
   */
  public static ProfilePhoneViewModel newInstance(RouteNavigator routeNavigator,
      AuthInteractor authInteractor, IErrorHandler errorHandler,
      ExceptionHandlerManager exceptionHandlerManager) {
    return new ProfilePhoneViewModel(routeNavigator, authInteractor, errorHandler, exceptionHandlerManager);
  }
}
