/*
 * Builds SearchViewModel objects for the Dagger graph from six Providers, one per constructor
 * argument. create or the constructor stores the providers. get then pulls one value from each, in
 * the order route navigator, cart-order interactor, selected-delivery repository, delivery
 * interactor, menu interactor, error handler, and passes them to newInstance, which calls the
 * SearchViewModel constructor. The factory holds providers, not values, so each get call fetches
 * fresh dependencies and builds a new view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.search;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.CartOrderInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.MenuInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Each provider field is read only in get. The field order follows the SearchViewModel
  // constructor parameters.
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<CartOrderInteractor> cartOrderInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SearchViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    // Stores the provider references unchecked, so a null provider surfaces only when get calls it
    // and throws NullPointerException.
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.cartOrderInteractorProvider = cartOrderInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Runs the six provider calls in argument order. An exception from any of them stops the
    // remaining calls, and the constructor never runs.
    return newInstance(routeNavigatorProvider.get(), cartOrderInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), deliveryInteractorProvider.get(), menuInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<CartOrderInteractor> cartOrderInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SearchViewModel_Factory(routeNavigatorProvider, cartOrderInteractorProvider, selectedDeliveryRepositoryProvider, deliveryInteractorProvider, menuInteractorProvider, errorHandlerProvider);
  }

  // This is the only call to the SearchViewModel constructor. Since all six parameter types
  // differ, reordering that constructor makes this line fail to compile instead of silently
  // swapping dependencies.
  public static SearchViewModel newInstance(RouteNavigator routeNavigator,
      CartOrderInteractor cartOrderInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository,
      DeliveryInteractor deliveryInteractor, MenuInteractor menuInteractor,
      IErrorHandler errorHandler) {
    return new SearchViewModel(routeNavigator, cartOrderInteractor, selectedDeliveryRepository, deliveryInteractor, menuInteractor, errorHandler);
  }
}
