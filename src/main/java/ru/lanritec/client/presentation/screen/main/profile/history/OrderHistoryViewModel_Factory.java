/*
 * Builds OrderHistoryViewModel objects for a Dagger graph from four dependencies: a route
 * navigator, the orders and cart-order interactors, and an error handler. The factory stores one
 * Provider per dependency. get() resolves all of them and passes the values to newInstance, which
 * calls the constructor directly. create() is the static way to wire the providers in. Each get()
 * yields a fresh view model.
 */
package ru.lanritec.client.presentation.screen.main.profile.history;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.OrdersInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  // Holding Providers defers each lookup to get() time. Any sharing of the underlying objects
  // comes from the providers' scopes, not from this class.
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  // Only stores the providers and calls none of them. Construction therefore resolves no
  // dependency.
  public OrderHistoryViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Argument order is navigator, orders interactor, cart-order interactor, error handler, which
    // is the constructor's parameter order. Both interactor parameters must stay in this order
    // here and in newInstance.
    return newInstance(routeNavigatorProvider.get(), ordersInteractorProvider.get(), cartOrderInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new OrderHistoryViewModel_Factory(routeNavigatorProvider, ordersInteractorProvider, cartOrderInteractorProvider, errorHandlerProvider);
  }

  public static OrderHistoryViewModel newInstance(RouteNavigator routeNavigator,
      OrdersInteractor ordersInteractor, CartOrderInteractor cartOrderInteractor,
      IErrorHandler errorHandler) {
    // Static path that needs no providers, usable by get() or by any caller that already has the
    // four dependencies.
    return new OrderHistoryViewModel(routeNavigator, ordersInteractor, cartOrderInteractor, errorHandler);
  }
}
