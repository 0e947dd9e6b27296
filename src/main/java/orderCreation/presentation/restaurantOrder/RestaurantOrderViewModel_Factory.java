/*
 * Builds a RestaurantOrderViewModel for Dagger from one javax.inject.Provider per constructor
 * dependency. create() wraps the seven providers once, and each later get() call resolves all
 * seven and passes them to newInstance(), which is the only place the view model constructor is
 * called. Whether a get() call receives fresh dependencies or shared ones is decided by the
 * providers passed in, not by this class.
 */
package orderCreation.presentation.restaurantOrder;

import dagger.internal.Factory;

import domain.basic.interactors.CartAndOrderInteractor;
import domain.basic.interactors.DeliveryInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.referenceComporator.ReferenceComparator;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class RestaurantOrderViewModel_Factory implements Factory<RestaurantOrderViewModel> {
  /**
   * The provider fields are set once in the constructor and read only inside get(), so building
   * the factory creates no dependency and no view model.
   */
  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<ReferenceComparator> referenceComparatorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public RestaurantOrderViewModel_Factory(
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<ReferenceComparator> referenceComparatorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.cartAndOrderInteractorProvider = cartAndOrderInteractorProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.referenceComparatorProvider = referenceComparatorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call builds a new view model rather than reusing one, because newInstance() always
   * invokes the constructor.
   */
  @Override
  public RestaurantOrderViewModel get() {
    // Java evaluates the arguments left to right, so the delivery interactor is resolved first and
    // the error handler last. If any provider throws, the exception propagates and no view model
    // is built.
    return newInstance(deliveryInteractorProvider.get(), cartAndOrderInteractorProvider.get(), ordersInteractorProvider.get(), cartHolderInMemoryProvider.get(), referenceComparatorProvider.get(), selectedDeliveryRepositoryProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Only wraps the given providers and does not check them. A null provider shows up later, as a
   * NullPointerException when get() calls it.
   */
  public static RestaurantOrderViewModel_Factory create(
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<ReferenceComparator> referenceComparatorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new RestaurantOrderViewModel_Factory(deliveryInteractorProvider, cartAndOrderInteractorProvider, ordersInteractorProvider, cartHolderInMemoryProvider, referenceComparatorProvider, selectedDeliveryRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Kept separate from the providers so that code already holding the seven dependency instances
   * can construct the view model directly, with the same argument order as get().
   */
  public static RestaurantOrderViewModel newInstance(DeliveryInteractor deliveryInteractor,
      CartAndOrderInteractor cartAndOrderInteractor, OrdersInteractor ordersInteractor,
      CartHolderInMemory cartHolderInMemory, ReferenceComparator referenceComparator,
      SelectedDeliveryRepository selectedDeliveryRepository, IErrorHandler errorHandler) {
    return new RestaurantOrderViewModel(deliveryInteractor, cartAndOrderInteractor, ordersInteractor, cartHolderInMemory, referenceComparator, selectedDeliveryRepository, errorHandler);
  }
}
