/*
 * Builds a DeliveryTimeViewModel for Dagger from two providers, one for the in-memory cart holder
 * and one for the error handler. create() wraps the providers once. Each get() call then resolves
 * both, cart holder first, and passes them to newInstance(), the single place the constructor is
 * called.
 */
package orderCreation.presentation.selectTime.delivery;

import dagger.internal.Factory;

import domain.basic.repositories.CartHolderInMemory;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class DeliveryTimeViewModel_Factory implements Factory<DeliveryTimeViewModel> {
  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  public DeliveryTimeViewModel_Factory(Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DeliveryTimeViewModel get() {
    // Both providers are asked on every call, so a new view model is built each time. Whether the
    // cart holder is shared between calls depends on that provider's scoping.
    return newInstance(cartHolderInMemoryProvider.get(), errorHandlerProvider.get());
  }

  public static DeliveryTimeViewModel_Factory create(
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<IErrorHandler> errorHandlerProvider) {
    return new DeliveryTimeViewModel_Factory(cartHolderInMemoryProvider, errorHandlerProvider);
  }

  /**
   * Lets code that already holds both dependencies construct the view model without going through
   * the providers.
   */
  public static DeliveryTimeViewModel newInstance(CartHolderInMemory cartHolderInMemory,
      IErrorHandler errorHandler) {
    return new DeliveryTimeViewModel(cartHolderInMemory, errorHandler);
  }
}
