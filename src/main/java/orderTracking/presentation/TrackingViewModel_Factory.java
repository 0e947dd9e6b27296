/*
 * Supplies TrackingViewModel instances to Dagger from four stored providers, one for each
 * constructor argument. get() resolves the providers and passes the results to newInstance, which
 * calls the constructor. create() and the public constructor only store the providers. newInstance
 * can also be called directly when all four dependencies are already at hand.
 */
package orderTracking.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import domain.basic.interactors.OrdersInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;
import utils.resourceManager.ResourceManager;

public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public TrackingViewModel_Factory(Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrackingViewModel get() {
    // The providers are resolved in the order orders interactor, resource manager, saved-state
    // handle, error handler, which matches the TrackingViewModel constructor. Every call resolves
    // all four again and returns a new view model, so swapping arguments here or in newInstance
    // would break construction.
    return newInstance(ordersInteractorProvider.get(), resourceManagerProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get());
  }

  public static TrackingViewModel_Factory create(
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new TrackingViewModel_Factory(ordersInteractorProvider, resourceManagerProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  public static TrackingViewModel newInstance(OrdersInteractor ordersInteractor,
      ResourceManager resourceManager, SavedStateHandle savedStateHandle,
      IErrorHandler errorHandler) {
    return new TrackingViewModel(ordersInteractor, resourceManager, savedStateHandle, errorHandler);
  }
}
