/*
 * Dagger Factory for RestaurantMapEntryImpl, which needs no dependencies. create() returns one
 * shared factory, while get() and newInstance() each construct a new instance.
 */
package obnoDex.presentation;

import dagger.internal.Factory;

public final class RestaurantMapEntryImpl_Factory implements Factory<RestaurantMapEntryImpl> {
  @Override
  public RestaurantMapEntryImpl get() {
    return newInstance();
  }

  public static RestaurantMapEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantMapEntryImpl newInstance() {
    return new RestaurantMapEntryImpl();
  }

  private static final class InstanceHolder {
    private static final RestaurantMapEntryImpl_Factory INSTANCE = new RestaurantMapEntryImpl_Factory();
  }
}
