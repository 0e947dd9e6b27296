/*
 * Creates MapRestaurantsViewModel objects for Dagger from five providers. Either create or the
 * constructor stores the providers, and each get call resolves all five and passes the results to
 * newInstance. Only newInstance calls the view model constructor, so callers that already hold the
 * dependencies can skip the providers.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.LocalitiesInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class MapRestaurantsViewModel_Factory implements Factory<MapRestaurantsViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  /**
   * The argument order must match create and the view model constructor, because all three pass
   * the five dependencies by position.
   */
  public MapRestaurantsViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MapRestaurantsViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. One get
    // makes five provider calls and builds a new view model each time.
    return newInstance(routeNavigatorProvider.get(), selectedDeliveryRepositoryProvider.get(), deliveryInteractorProvider.get(), localitiesInteractorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them; nothing is fetched until get runs.
   */
  public static MapRestaurantsViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MapRestaurantsViewModel_Factory(routeNavigatorProvider, selectedDeliveryRepositoryProvider, deliveryInteractorProvider, localitiesInteractorProvider, errorHandlerProvider);
  }

  /**
   * Takes values that are already resolved and passes them on unchanged, in the same order.
   */
  public static MapRestaurantsViewModel newInstance(RouteNavigator routeNavigator,
      SelectedDeliveryRepository selectedDeliveryRepository, DeliveryInteractor deliveryInteractor,
      LocalitiesInteractor localitiesInteractor, IErrorHandler errorHandler) {
    return new MapRestaurantsViewModel(routeNavigator, selectedDeliveryRepository, deliveryInteractor, localitiesInteractor, errorHandler);
  }
}
