/*
 * Supplies SelectCityEntryImpl objects through Dagger's Factory interface. The entry takes no
 * dependencies, so every get call builds a new object from nothing, while create always returns
 * the same shared factory.
 */
package selectCity;

import dagger.internal.Factory;

public final class SelectCityEntryImpl_Factory implements Factory<SelectCityEntryImpl> {
  @Override
  public SelectCityEntryImpl get() {
    return newInstance();
  }

  public static SelectCityEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCityEntryImpl newInstance() {
    return new SelectCityEntryImpl();
  }

  /**
   * Java runs this holder's static initializer only when create first reads INSTANCE, which gives
   * one lazily built factory with no locking code.
   */
  private static final class InstanceHolder {
    private static final SelectCityEntryImpl_Factory INSTANCE = new SelectCityEntryImpl_Factory();
  }
}
