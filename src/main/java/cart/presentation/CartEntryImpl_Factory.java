/*
 * Supplies CartEntryImpl objects through Dagger's Factory interface: create returns one shared
 * factory, and get and newInstance each build a new CartEntryImpl with no arguments.
 */
package cart.presentation;

import dagger.internal.Factory;

public final class CartEntryImpl_Factory implements Factory<CartEntryImpl> {
  @Override
  public CartEntryImpl get() {
    return newInstance();
  }

  public static CartEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartEntryImpl newInstance() {
    return new CartEntryImpl();
  }

  private static final class InstanceHolder {
    private static final CartEntryImpl_Factory INSTANCE = new CartEntryImpl_Factory();
  }
}
