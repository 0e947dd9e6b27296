/*
 * Supplies MapRestaurantsViewModel instances to Dagger. The constructor stores four providers, and
 * each get() call pulls one value from every provider and passes them to newInstance. create()
 * wraps the providers in a factory, while newInstance skips the providers and builds the view
 * model directly from dependencies the caller already holds.
 */
package obnoDex.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.LocalitiesInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

/**
 * Each field is a provider rather than a resolved value, so each dependency is looked up on every
 * get() call and never at construction time.
 */
public final class MapRestaurantsViewModel_Factory implements Factory<MapRestaurantsViewModel> {
  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<LocalitiesInteractor> localitiesInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public MapRestaurantsViewModel_Factory(
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.localitiesInteractorProvider = localitiesInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MapRestaurantsViewModel get() {
    // Arguments are passed in the constructor's order: repository, delivery interactor, localities
    // interactor, error handler. Because newInstance calls new, every get() yields a separate view
    // model even when the providers return shared dependencies.
    return newInstance(selectedDeliveryRepositoryProvider.get(), deliveryInteractorProvider.get(), localitiesInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static MapRestaurantsViewModel_Factory create(
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<LocalitiesInteractor> localitiesInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new MapRestaurantsViewModel_Factory(selectedDeliveryRepositoryProvider, deliveryInteractorProvider, localitiesInteractorProvider, errorHandlerProvider);
  }

  /**
   * The parameter order here must stay in step with the MapRestaurantsViewModel constructor and
   * with the get() call above.
   */
  public static MapRestaurantsViewModel newInstance(
      SelectedDeliveryRepository selectedDeliveryRepository,
      DeliveryInteractor deliveryInteractor, LocalitiesInteractor localitiesInteractor,
      IErrorHandler errorHandler) {
    return new MapRestaurantsViewModel(selectedDeliveryRepository, deliveryInteractor, localitiesInteractor, errorHandler);
  }
}
