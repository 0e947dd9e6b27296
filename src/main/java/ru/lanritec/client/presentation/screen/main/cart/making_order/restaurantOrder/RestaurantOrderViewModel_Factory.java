/*
 * Builds RestaurantOrderViewModel instances for Dagger from seven dependency providers. The
 * providers are stored once, through create() or the constructor, and none of them is called at
 * that point. Each get() call resolves all seven providers and hands the values to newInstance,
 * which runs the view model constructor. newInstance can also be called directly with
 * already-built dependencies, and that path bypasses the providers completely.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AddressesInteractor;
import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class RestaurantOrderViewModel_Factory implements Factory<RestaurantOrderViewModel> {
  /**
   * Each field holds a Provider rather than an object, so every get() asks again. Whether view
   * models share a delivery interactor or a repository depends on the scope of that provider.
   */
  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a dependency that cannot be built
   * fails later, inside get().
   */
  public RestaurantOrderViewModel_Factory(
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RestaurantOrderViewModel get() {
    // The seven provider calls run left to right in constructor order. For example, building three
    // view models means twenty-one provider calls and three constructor calls. If any provider
    // throws, no view model is created.
    return newInstance(deliveryInteractorProvider.get(), cartOrderInteractorProvider.get(), ordersInteractorProvider.get(), addressesInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, so callers can hold the factory without
   * naming the constructor.
   */
  public static RestaurantOrderViewModel_Factory create(
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new RestaurantOrderViewModel_Factory(deliveryInteractorProvider, cartOrderInteractorProvider, ordersInteractorProvider, addressesInteractorProvider, selectedDeliveryRepositoryProvider, routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * The argument order follows the RestaurantOrderViewModel constructor: delivery, cart order,
   * orders, addresses, selected delivery, navigator, error handler. DeliveryOrderViewModel takes a
   * different order, so argument lists cannot be copied between these two factories.
   */
  public static RestaurantOrderViewModel newInstance(DeliveryInteractor deliveryInteractor,
      CartOrderInteractor cartOrderInteractor, OrdersInteractor ordersInteractor,
      AddressesInteractor addressesInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new RestaurantOrderViewModel(deliveryInteractor, cartOrderInteractor, ordersInteractor, addressesInteractor, selectedDeliveryRepository, routeNavigator, errorHandler);
  }
}
