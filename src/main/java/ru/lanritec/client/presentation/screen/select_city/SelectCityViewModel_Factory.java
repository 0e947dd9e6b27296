/*
 * Builds SelectCityViewModel for Dagger from three providers: a route navigator, a localities
 * interactor and an error handler. The constructor or create only stores them. Each get reads
 * every provider once and forwards the values through newInstance to the constructor.
 */
package ru.lanritec.client.presentation.screen.select_city;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.LocalitiesInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SelectCityViewModel_Factory implements Factory<SelectCityViewModel> {
  /**
   * Held as providers so that every get call takes current values from them instead of values
   * captured at construction.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelectCityViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectCityViewModel get() {
    // Each call yields a new SelectCityViewModel. An exception from any provider propagates before
    // construction starts.
    return newInstance(routeNavigatorProvider.get(), localitiesInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SelectCityViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelectCityViewModel_Factory(routeNavigatorProvider, localitiesInteractorProvider, errorHandlerProvider);
  }

  /**
   * Skips the providers entirely and builds from values the caller already has.
   */
  public static SelectCityViewModel newInstance(RouteNavigator routeNavigator,
      LocalitiesInteractor localitiesInteractor, IErrorHandler errorHandler) {
    return new SelectCityViewModel(routeNavigator, localitiesInteractor, errorHandler);
  }
}
