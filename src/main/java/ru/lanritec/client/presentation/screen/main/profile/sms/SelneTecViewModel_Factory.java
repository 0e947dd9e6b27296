/*
 * Builds SelneTecViewModel instances for Dagger from providers of a route navigator, an auth
 * interactor, a menu interactor and an error handler. The constructor and create() only store the
 * providers. get() asks each provider for a value and passes the values, in constructor order, to
 * newInstance.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.MenuInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

/**
 * Holds only providers, never a view model, so each get() builds a new SelneTecViewModel.
 */
public final class SelneTecViewModel_Factory implements Factory<SelneTecViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelneTecViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelneTecViewModel get() {
    // Providers are queried left to right on every call, so a fresh set of dependencies may be
    // obtained each time unless those providers are scoped.
    return newInstance(routeNavigatorProvider.get(), authInteractorProvider.get(), menuInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SelneTecViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelneTecViewModel_Factory(routeNavigatorProvider, authInteractorProvider, menuInteractorProvider, errorHandlerProvider);
  }

  /**
   * Static so that callers holding already resolved values can create the view model without
   * providers; the parameter order matches the SelneTecViewModel constructor.
   */
  public static SelneTecViewModel newInstance(RouteNavigator routeNavigator,
      AuthInteractor authInteractor, MenuInteractor menuInteractor, IErrorHandler errorHandler) {
    return new SelneTecViewModel(routeNavigator, authInteractor, menuInteractor, errorHandler);
  }
}
