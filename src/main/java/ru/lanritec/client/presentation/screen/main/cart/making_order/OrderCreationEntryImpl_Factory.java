package ru.lanritec.client.presentation.screen.main.cart.making_order;

import dagger.internal.Factory;

/**
 * Фабрика экземпляров OrderCreationEntryImpl.
 * OrderCreationEntryImpl имеет конструктор без параметров, поэтому сама фабрика
 * хранится в единственном экземпляре {@link InstanceHolder#INSTANCE}.
 */
public final class OrderCreationEntryImpl_Factory implements Factory<OrderCreationEntryImpl> {
  @Override
  public OrderCreationEntryImpl get() {
    // Each call returns a new entry; only the factory itself is shared.
    return newInstance();
  }

  public static OrderCreationEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCreationEntryImpl newInstance() {
    return new OrderCreationEntryImpl();
  }

  /**
   * Built on the first create() call; class initialisation ensures a single instance.
   */
  private static final class InstanceHolder {
    private static final OrderCreationEntryImpl_Factory INSTANCE = new OrderCreationEntryImpl_Factory();
  }
}
