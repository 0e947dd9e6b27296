/*
 * Builds SelriLinViewModel objects for Dagger from three providers: the selected-delivery
 * repository, the delivery interactor and the error handler. The constructor or create stores the
 * providers once. On each get call, the factory asks all three providers for a value and hands the
 * results to newInstance, so every call returns a new view model.
 */
package selriLin.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.DeliveryInteractor;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class SelriLinViewModel_Factory implements Factory<SelriLinViewModel> {
  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelriLinViewModel_Factory(
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelriLinViewModel get() {
    // Java evaluates the arguments left to right, so the repository, the interactor and the error
    // handler are requested in that order. The three types differ, so putting them in the wrong
    // order fails to compile rather than failing quietly.
    return newInstance(selectedDeliveryRepositoryProvider.get(), deliveryInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SelriLinViewModel_Factory create(
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelriLinViewModel_Factory(selectedDeliveryRepositoryProvider, deliveryInteractorProvider, errorHandlerProvider);
  }

  /**
   * Static path for callers that already have all three dependencies in hand.
   */
  public static SelriLinViewModel newInstance(
      SelectedDeliveryRepository selectedDeliveryRepository,
      DeliveryInteractor deliveryInteractor, IErrorHandler errorHandler) {
    return new SelriLinViewModel(selectedDeliveryRepository, deliveryInteractor, errorHandler);
  }
}
