/*
 * Creates OrderCreationEntryImpl through its no-argument constructor. get and newInstance each
 * return a new object. create returns one shared factory because the factory has no state.
 */
package orderCreation.presentation;

import dagger.internal.Factory;

public final class OrderCreationEntryImpl_Factory implements Factory<OrderCreationEntryImpl> {
  @Override
  public OrderCreationEntryImpl get() {
    return newInstance();
  }

  public static OrderCreationEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCreationEntryImpl newInstance() {
    return new OrderCreationEntryImpl();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create, and class initialization ensures
   * only one exists.
   */
  private static final class InstanceHolder {
    private static final OrderCreationEntryImpl_Factory INSTANCE = new OrderCreationEntryImpl_Factory();
  }
}
