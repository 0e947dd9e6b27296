/*
 * Builds SelectPaymentViewModel objects for Dagger from an in-memory cart holder, an acquiring
 * interactor and an error handler. Each get pulls one value from each stored provider and hands
 * them to newInstance, which calls the constructor. create wraps the providers in a new factory.
 * newInstance takes the dependencies directly, for callers that have no providers.
 */
package orderCreation.presentation.common.payment;

import dagger.internal.Factory;

import domain.basic.interactors.AcquiringInteractor;
import domain.basic.repositories.CartHolderInMemory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

/**
 * One provider per constructor parameter, kept in the order the constructor takes them so get can
 * forward them positionally.
 */
public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<AcquiringInteractor> acquiringInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public SelectPaymentViewModel_Factory(Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // Each call asks every provider again, so every get yields a new view model. Whether the cart
    // holder is shared between view models depends on how its provider is scoped.
    return newInstance(cartHolderInMemoryProvider.get(), acquiringInteractorProvider.get(), errorHandlerProvider.get());
  }

  public static SelectPaymentViewModel_Factory create(
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new SelectPaymentViewModel_Factory(cartHolderInMemoryProvider, acquiringInteractorProvider, errorHandlerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks; a null argument reaches the
   * view model unchanged.
   */
  public static SelectPaymentViewModel newInstance(CartHolderInMemory cartHolderInMemory,
      AcquiringInteractor acquiringInteractor, IErrorHandler errorHandler) {
    return new SelectPaymentViewModel(cartHolderInMemory, acquiringInteractor, errorHandler);
  }
}
