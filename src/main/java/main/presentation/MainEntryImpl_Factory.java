/*
 * Supplies fresh MainEntryImpl objects to Dagger; every get call runs the no-argument constructor
 * again.
 */
package main.presentation;

import dagger.internal.Factory;

public final class MainEntryImpl_Factory implements Factory<MainEntryImpl> {
  @Override
  public MainEntryImpl get() {
    return newInstance();
  }

  public static MainEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainEntryImpl newInstance() {
    return new MainEntryImpl();
  }

  /**
   * Loaded on the first create call, so the JVM builds the single shared factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final MainEntryImpl_Factory INSTANCE = new MainEntryImpl_Factory();
  }
}
