/*
 * Supplies MenuEntryImpl objects through Dagger's Factory interface: create returns one shared
 * factory, built on first use inside a nested holder class, and each get call builds a fresh
 * instance.
 */
package ru.lanritec.client.presentation.screen.main.menu;

import dagger.internal.Factory;

public final class MenuEntryImpl_Factory implements Factory<MenuEntryImpl> {
  @Override
  public MenuEntryImpl get() {
    return newInstance();
  }

  public static MenuEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuEntryImpl newInstance() {
    return new MenuEntryImpl();
  }

  private static final class InstanceHolder {
    private static final MenuEntryImpl_Factory INSTANCE = new MenuEntryImpl_Factory();
  }
}
