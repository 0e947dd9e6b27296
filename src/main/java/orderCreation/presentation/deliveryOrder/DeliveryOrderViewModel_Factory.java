/*
 * Builds DeliveryOrderViewModel objects for Dagger from eight dependencies. These are addresses,
 * acquiring, cart-and-order and orders interactors, an in-memory cart holder, a selected-delivery
 * repository, an error handler and a ReferenceComparator. The factory keeps one provider per
 * dependency. Each get reads every provider once and forwards the values to newInstance, which
 * calls the constructor. create builds a factory from providers. newInstance takes ready
 * dependencies for callers without providers.
 */
package orderCreation.presentation.deliveryOrder;

import dagger.internal.Factory;

import domain.basic.interactors.AcquiringInteractor;
import domain.basic.interactors.AddressesInteractor;
import domain.basic.interactors.CartAndOrderInteractor;
import domain.basic.interactors.OrdersInteractor;
import domain.basic.referenceComporator.ReferenceComparator;
import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

import utils.errors.IErrorHandler;

public final class DeliveryOrderViewModel_Factory implements Factory<DeliveryOrderViewModel> {
  /**
   * Fields hold one provider per constructor parameter of DeliveryOrderViewModel, declared in the
   * same order as that constructor's parameters.
   */
  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<AcquiringInteractor> acquiringInteractorProvider;

  private final Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider;

  private final Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  private final Provider<IErrorHandler> errorHandlerProvider;

  private final Provider<ReferenceComparator> referenceComparatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs. A null
   * provider is kept as is and only fails when get calls it.
   */
  public DeliveryOrderViewModel_Factory(Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider,
      Provider<ReferenceComparator> referenceComparatorProvider) {
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.cartAndOrderInteractorProvider = cartAndOrderInteractorProvider;
    this.selectedDeliveryRepositoryProvider = selectedDeliveryRepositoryProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.referenceComparatorProvider = referenceComparatorProvider;
  }

  @Override
  public DeliveryOrderViewModel get() {
    // Dependencies are fetched in constructor order: addresses, cart holder, acquiring,
    // cart-and-order, selected delivery, orders, error handler, then reference comparator. Every
    // call builds a new view model and asks each provider afresh; sharing of any dependency
    // depends only on that provider's scoping.
    return newInstance(addressesInteractorProvider.get(), cartHolderInMemoryProvider.get(), acquiringInteractorProvider.get(), cartAndOrderInteractorProvider.get(), selectedDeliveryRepositoryProvider.get(), ordersInteractorProvider.get(), errorHandlerProvider.get(), referenceComparatorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; a new factory is returned each time because it holds
   * per-graph providers.
   */
  public static DeliveryOrderViewModel_Factory create(
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<AcquiringInteractor> acquiringInteractorProvider,
      Provider<CartAndOrderInteractor> cartAndOrderInteractorProvider,
      Provider<SelectedDeliveryRepository> selectedDeliveryRepositoryProvider,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<IErrorHandler> errorHandlerProvider,
      Provider<ReferenceComparator> referenceComparatorProvider) {
    return new DeliveryOrderViewModel_Factory(addressesInteractorProvider, cartHolderInMemoryProvider, acquiringInteractorProvider, cartAndOrderInteractorProvider, selectedDeliveryRepositoryProvider, ordersInteractorProvider, errorHandlerProvider, referenceComparatorProvider);
  }

  /**
   * Forwards all eight arguments unchanged and in the same order; a null argument is not checked
   * here.
   */
  public static DeliveryOrderViewModel newInstance(AddressesInteractor addressesInteractor,
      CartHolderInMemory cartHolderInMemory, AcquiringInteractor acquiringInteractor,
      CartAndOrderInteractor cartAndOrderInteractor,
      SelectedDeliveryRepository selectedDeliveryRepository, OrdersInteractor ordersInteractor,
      IErrorHandler errorHandler, ReferenceComparator referenceComparator) {
    return new DeliveryOrderViewModel(addressesInteractor, cartHolderInMemory, acquiringInteractor, cartAndOrderInteractor, selectedDeliveryRepository, ordersInteractor, errorHandler, referenceComparator);
  }
}
