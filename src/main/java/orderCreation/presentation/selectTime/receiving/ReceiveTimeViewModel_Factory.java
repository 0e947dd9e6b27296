/*
 * Builds a ReceiveTimeViewModel for Dagger from two providers, one for the in-memory cart holder
 * and one for the error handler. create() wraps the providers once. Each get() then resolves both,
 * cart holder first, and passes them to newInstance(), the single place the constructor is called.
 */
package orderCreation.presentation.selectTime.receiving;

import dagger.internal.Factory;

import domain.basic.repositories.CartHolderInMemory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class ReceiveTimeViewModel_Factory implements Factory<ReceiveTimeViewModel> {
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public ReceiveTimeViewModel_Factory(Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReceiveTimeViewModel get() {
    // Both providers are asked on every call, so each call yields a new view model. Sharing of the
    // cart holder depends on how its provider is scoped.
    return newInstance(cartHolderInMemoryProvider.get(), errorHandlerProvider.get());
  }

  public static ReceiveTimeViewModel_Factory create(
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new ReceiveTimeViewModel_Factory(cartHolderInMemoryProvider, errorHandlerProvider);
  }

  /**
   * Lets code that already has both dependencies construct the view model without going through
   * the providers.
   */
  public static ReceiveTimeViewModel newInstance(CartHolderInMemory cartHolderInMemory,
      IErrorHandler errorHandler) {
    return new ReceiveTimeViewModel(cartHolderInMemory, errorHandler);
  }
}
