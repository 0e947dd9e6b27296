/*
 * Creates MainEntryImpl objects with their no-argument constructor; the factory itself holds no
 * state, so create() hands back one shared instance kept in a lazily loaded nested class.
 */
package ru.lanritec.client.presentation.screen.main;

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

  private static final class InstanceHolder {
    private static final MainEntryImpl_Factory INSTANCE = new MainEntryImpl_Factory();
  }
}
