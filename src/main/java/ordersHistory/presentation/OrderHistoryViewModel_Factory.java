/*
 * Supplies OrderHistoryViewModel instances to Dagger from three stored providers: an in-memory
 * cart interactor, an orders interactor and an error handler. get() resolves them and passes the
 * results to newInstance, which calls the constructor. create() and the public constructor only
 * store the providers. newInstance can be used directly when the three dependencies are already
 * built.
 */
package ordersHistory.presentation;

import dagger.internal.Factory;

import domain.basic.interactors.CartHolderInMemoryInteractor;
import domain.basic.interactors.OrdersInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public OrderHistoryViewModel_Factory(
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartHolderInMemoryInteractorProvider = cartHolderInMemoryInteractorProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Each call resolves all three providers again, in the constructor's order (cart interactor,
    // orders interactor, error handler), and returns a new view model. This factory holds no
    // instance between calls.
    return newInstance(cartHolderInMemoryInteractorProvider.get(), ordersInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<CartHolderInMemoryInteractor> cartHolderInMemoryInteractorProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new OrderHistoryViewModel_Factory(cartHolderInMemoryInteractorProvider, ordersInteractorProvider, errorHandlerProvider);
  }

  public static OrderHistoryViewModel newInstance(
      CartHolderInMemoryInteractor cartHolderInMemoryInteractor, OrdersInteractor ordersInteractor,
      IErrorHandler errorHandler) {
    return new OrderHistoryViewModel(cartHolderInMemoryInteractor, ordersInteractor, errorHandler);
  }
}
