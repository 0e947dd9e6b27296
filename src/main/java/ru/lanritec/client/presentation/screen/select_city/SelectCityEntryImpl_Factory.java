/*
 * Creates SelectCityEntryImpl through its no-argument constructor. Because there are no
 * dependencies to hold, one shared factory serves every caller, while get still returns a new
 * object each time.
 */
package ru.lanritec.client.presentation.screen.select_city;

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

  private static final class InstanceHolder {
    private static final SelectCityEntryImpl_Factory INSTANCE = new SelectCityEntryImpl_Factory();
  }
}
