/*
 * Creates PromoViewModel objects for Dagger: create keeps one provider for each constructor
 * argument, get resolves both and forwards them to newInstance, and newInstance calls the
 * constructor directly with ready values.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.promo;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public PromoViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PromoViewModel get() {
    // Both providers are asked on every call, so their scope decides whether the same navigator or
    // handler is reused; this factory does not.
    return newInstance(routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new PromoViewModel_Factory(routeNavigatorProvider, errorHandlerProvider);
  }

  public static PromoViewModel newInstance(RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new PromoViewModel(routeNavigator, errorHandler);
  }
}
