/*
 * Builds DeliveryOrderViewModel instances for Dagger from seven dependency providers. The
 * providers are stored once, through create() or the constructor, and none of them is called at
 * that point. Each get() call resolves all seven providers and hands the values to newInstance,
 * which runs the view model constructor. newInstance can also be called directly with
 * already-built dependencies, and that path bypasses the providers completely.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AcquiringInteractor;
import domain.basic.interactors.AddressesInteractor;
import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class DeliveryOrderViewModel_Factory implements Factory<DeliveryOrderViewModel> {
  /**
   * Each field holds a Provider rather than an object, so every get() asks again. Whether two view
   * models share an interactor or repository depends on the scope of that provider.
   */
  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<AcquiringInteractor> acquiringInteractorProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a dependency that cannot be built
   * fails later, inside get().
   */
  public DeliveryOrderViewModel_Factory(Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DeliveryOrderViewModel get() {
    // The seven provider calls run left to right in constructor order. For example, building two
    // view models means fourteen provider calls and two constructor calls. If any provider throws,
    // no view model is created.
    return newInstance(addressesInteractorProvider.get(), acquiringInteractorProvider.get(), cartOrderInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), ordersInteractorProvider.get(), routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, so callers can hold the factory without
   * naming the constructor.
   */
  public static DeliveryOrderViewModel_Factory create(
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new DeliveryOrderViewModel_Factory(addressesInteractorProvider, acquiringInteractorProvider, cartOrderInteractorProvider, selectedDeliveryRepositoryProvider, ordersInteractorProvider, routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * The argument order follows the DeliveryOrderViewModel constructor: addresses, acquiring, cart
   * order, selected delivery, orders, navigator, error handler. RestaurantOrderViewModel takes a
   * different order, so argument lists cannot be copied between these two factories.
   */
  public static DeliveryOrderViewModel newInstance(AddressesInteractor addressesInteractor,
      AcquiringInteractor acquiringInteractor, CartOrderInteractor cartOrderInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, OrdersInteractor ordersInteractor,
      RouteNavigator routeNavigator, IErrorHandler errorHandler) {
    return new DeliveryOrderViewModel(addressesInteractor, acquiringInteractor, cartOrderInteractor, selectedDeliveryRepository, ordersInteractor, routeNavigator, errorHandler);
  }
}
