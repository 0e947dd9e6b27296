/*
 * Builds OrdersHistoryEntryImpl for Dagger with no dependencies. create() always returns the
 * single factory held in InstanceHolder, while get() and newInstance() build a new
 * OrdersHistoryEntryImpl on each call.
 */
package ordersHistory.presentation;

import dagger.internal.Factory;

public final class OrdersHistoryEntryImpl_Factory implements Factory<OrdersHistoryEntryImpl> {
  @Override
  public OrdersHistoryEntryImpl get() {
    return newInstance();
  }

  public static OrdersHistoryEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersHistoryEntryImpl newInstance() {
    return new OrdersHistoryEntryImpl();
  }

  private static final class InstanceHolder {
    private static final OrdersHistoryEntryImpl_Factory INSTANCE = new OrdersHistoryEntryImpl_Factory();
  }
}
