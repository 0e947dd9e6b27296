/*
 * Creates BonusViewModel objects for Dagger: create keeps one provider for each constructor
 * argument, get resolves both and forwards them to newInstance, and newInstance calls the
 * constructor directly with ready values.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.bonus;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public BonusViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BonusViewModel get() {
    // Both providers are asked on every call, so their scope decides whether the same navigator or
    // handler is reused; this factory does not.
    return newInstance(routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static BonusViewModel_Factory create(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new BonusViewModel_Factory(routeNavigatorProvider, errorHandlerProvider);
  }

  public static BonusViewModel newInstance(RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new BonusViewModel(routeNavigator, errorHandler);
  }
}
