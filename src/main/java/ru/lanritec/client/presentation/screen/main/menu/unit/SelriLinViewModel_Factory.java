/*
 * Builds SelriLinViewModel objects for a Dagger graph. The factory holds one Provider for each of
 * the four constructor dependencies. Each get() call asks those providers for values and hands
 * them to newInstance, which calls the constructor directly. create() is the static way to wire
 * the providers in. newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelriLinViewModel_Factory implements Factory<SelriLinViewModel> {
  // Providers are stored instead of resolved values. Whether two view models share a navigator,
  // repository, interactor or error handler therefore depends on how each Provider is scoped, not
  // on this class.
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelriLinViewModel_Factory(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelriLinViewModel get() {
    // Every call resolves all four providers again and builds a new view model, so nothing is
    // cached here. The arguments follow the constructor's parameter order, so a reordered
    // constructor must be matched here and in newInstance.
    return newInstance(routeNavigatorProvider.get(), selectedDeliveryRepositoryProvider.get(), deliveryInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SelriLinViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelriLinViewModel_Factory(routeNavigatorProvider, selectedDeliveryRepositoryProvider, deliveryInteractorProvider, errorHandlerProvider);
  }

  public static SelriLinViewModel newInstance(RouteNavigator routeNavigator,
      SelectedDeliveryRepository selectedDeliveryRepository, DeliveryInteractor deliveryInteractor,
      IErrorHandler errorHandler) {
    // Static and free of provider state, so it can build the view model from ready values, for
    // example in a test with hand-made dependencies.
    return new SelriLinViewModel(routeNavigator, selectedDeliveryRepository, deliveryInteractor, errorHandler);
  }
}
