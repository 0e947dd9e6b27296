/*
 * Builds SelectPaymentViewModel instances for Dagger. The four dependency providers are captured
 * once, through create() or the constructor. Each get() call then pulls one value from every
 * provider and passes them to newInstance, which runs the view model constructor. newInstance can
 * also be called directly with ready dependencies, and that path skips the providers.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AcquiringInteractor;
import domain.basic.interactors.CartOrderInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  /**
   * A Provider is held instead of a resolved value, so the dependency is fetched again at every
   * get(). Whether callers receive a shared object depends on how that provider is scoped.
   */
  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<AcquiringInteractor> acquiringInteractorProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelectPaymentViewModel_Factory(
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // The providers are queried in constructor-parameter order, so one view model costs four
    // provider calls and one constructor call.
    return newInstance(cartOrderInteractorProvider.get(), acquiringInteractorProvider.get(), routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static SelectPaymentViewModel_Factory create(
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelectPaymentViewModel_Factory(cartOrderInteractorProvider, acquiringInteractorProvider, routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * The argument order matches the SelectPaymentViewModel constructor.
   */
  public static SelectPaymentViewModel newInstance(CartOrderInteractor cartOrderInteractor,
      AcquiringInteractor acquiringInteractor, RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new SelectPaymentViewModel(cartOrderInteractor, acquiringInteractor, routeNavigator, errorHandler);
  }
}
