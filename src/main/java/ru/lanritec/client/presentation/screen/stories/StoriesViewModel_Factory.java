/*
 * Builds StoriesViewModel for Dagger from four providers: a SavedStateHandle, a promotion
 * interactor, a route navigator and an error handler. The constructor or create only keeps the
 * providers. Each get asks every provider for a value and passes the four, in constructor order,
 * through newInstance.
 */
package ru.lanritec.client.presentation.screen.stories;

import androidx.lifecycle.SavedStateHandle;

import common.router.old.RouteNavigator;

import dagger.internal.Factory;

import domain.basic.interactors.PromotionInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  /**
   * The SavedStateHandle provider is queried on every get, so each new StoriesViewModel receives
   * whichever handle it supplies at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PromotionInteractor> promotionInteractorProvider;

  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public StoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Values are taken in the order handle, promotion interactor, navigator, error handler. If one
    // provider throws, the remaining ones are not called and no ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), promotionInteractorProvider.get(), routeNavigatorProvider.get(), errorHandlerProvider.get());
  }

  public static StoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new StoriesViewModel_Factory(savedStateHandleProvider, promotionInteractorProvider, routeNavigatorProvider, errorHandlerProvider);
  }

  /**
   * Direct path for callers that hold ready values; it creates a new StoriesViewModel on each
   * call.
   */
  public static StoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      PromotionInteractor promotionInteractor, RouteNavigator routeNavigator,
      IErrorHandler errorHandler) {
    return new StoriesViewModel(savedStateHandle, promotionInteractor, routeNavigator, errorHandler);
  }
}
