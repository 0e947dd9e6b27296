/*
 * Builds ReceiveTimeViewModel objects for Dagger. The constructor keeps three providers. Every
 * get() pulls one value from each provider and forwards the three values to newInstance, which
 * invokes the view model constructor. create() is the static entry point that wraps the same
 * providers. The order of the arguments must match the order in which ReceiveTimeViewModel's
 * constructor declares them.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.receiving;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.CartOrderInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ReceiveTimeViewModel_Factory implements Factory<ReceiveTimeViewModel> {
  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ReceiveTimeViewModel_Factory(
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReceiveTimeViewModel get() {
    // Nothing is cached here, so every get() call produces a fresh view model; whether the
    // interactor, navigator and error handler are shared across calls depends on how their
    // providers are scoped.
    return newInstance(cartOrderInteractorProvider.get(), routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static ReceiveTimeViewModel_Factory create(
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ReceiveTimeViewModel_Factory(cartOrderInteractorProvider, routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model directly when the caller already holds all three dependencies.
   */
  public static ReceiveTimeViewModel newInstance(CartOrderInteractor cartOrderInteractor,
      RouteNavigator routeNavigator, IErrorHandler errorHandler) {
    return new ReceiveTimeViewModel(cartOrderInteractor, routeNavigator, errorHandler);
  }
}
