/*
 * Supplies FeedbackViewModel instances to Dagger from two stored providers, an IErrorHandler and
 * an OrdersInteractor. get() resolves both and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers in a new factory.
 */
package orderTracking.presentation.feedback;

import dagger.internal.Factory;

import domain.basic.interactors.OrdersInteractor;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<IErrorHandler> errorHandlerProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  public FeedbackViewModel_Factory(Provider<IErrorHandler> errorHandlerProvider,
      Provider<OrdersInteractor> ordersInteractorProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Both providers are queried on every call, and a new view model comes back each time. The
    // order, error handler before interactor, follows the FeedbackViewModel constructor.
    return newInstance(errorHandlerProvider.get(), ordersInteractorProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<IErrorHandler> errorHandlerProvider,
      Provider<OrdersInteractor> ordersInteractorProvider) {
    return new FeedbackViewModel_Factory(errorHandlerProvider, ordersInteractorProvider);
  }

  public static FeedbackViewModel newInstance(IErrorHandler errorHandler,
      OrdersInteractor ordersInteractor) {
    return new FeedbackViewModel(errorHandler, ordersInteractor);
  }
}
