/*
 * Builds MainViewModel from seven dependencies, each reached through its own Provider. The
 * constructor and create() only store the providers; get() resolves all seven in the order of
 * MainViewModel's constructor parameters and passes them to newInstance, which calls that
 * constructor. Every get() resolves the providers again and constructs a new object, so this
 * factory never returns the same view model twice, and keeping one instance per screen is left to
 * the code that calls it.
 */
package ru.lanritec.client.presentation.screen.main;

import bottomSheet.BottomSheetUiHelper;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.AuthInteractor;
import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.ClientInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.repositories.DeliveryRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The seven provider fields are final and set once, and their order mirrors the constructor
   * parameters, which get() relies on when it forwards the values by position.
   */
  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<ClientInteractor> clientInteractorProvider;

  private final Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  public MainViewModel_Factory(Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider,
      Provider<RouteNavigator> routeNavigatorProvider) {
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.bottomSheetUiHelperProvider = bottomSheetUiHelperProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
  }

  @Override
  public MainViewModel get() {
    // Dependencies are resolved left to right in argument order, so a provider that throws stops
    // construction before later providers are asked; none of the values is null-checked here.
    return newInstance(cartOrderInteractorProvider.get(), authInteractorProvider.get(), deliveryRepositoryProvider.get(), ordersInteractorProvider.get(), clientInteractorProvider.get(), bottomSheetUiHelperProvider.get(), routeNavigatorProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ClientInteractor> clientInteractorProvider,
      Provider<BottomSheetUiHelper> bottomSheetUiHelperProvider,
      Provider<RouteNavigator> routeNavigatorProvider) {
    return new MainViewModel_Factory(cartOrderInteractorProvider, authInteractorProvider, deliveryRepositoryProvider, ordersInteractorProvider, clientInteractorProvider, bottomSheetUiHelperProvider, routeNavigatorProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without going through
   * providers; arguments must follow the same order as the constructor.
   */
  public static MainViewModel newInstance(CartOrderInteractor cartOrderInteractor,
      AuthInteractor authInteractor, DeliveryRepository deliveryRepository,
      OrdersInteractor ordersInteractor, ClientInteractor clientInteractor,
      BottomSheetUiHelper bottomSheetUiHelper, RouteNavigator routeNavigator) {
    return new MainViewModel(cartOrderInteractor, authInteractor, deliveryRepository, ordersInteractor, clientInteractor, bottomSheetUiHelper, routeNavigator);
  }
}
