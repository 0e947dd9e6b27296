/*
 * Supplies MenuFilterEntryImpl instances for dependency injection: one shared factory, reached
 * through create(), builds a new instance on each get() with no arguments.
 */
package menuFilter.presentation;

import dagger.internal.Factory;

public final class MenuFilterEntryImpl_Factory implements Factory<MenuFilterEntryImpl> {
  @Override
  public MenuFilterEntryImpl get() {
    return newInstance();
  }

  public static MenuFilterEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuFilterEntryImpl newInstance() {
    return new MenuFilterEntryImpl();
  }

  private static final class InstanceHolder {
    private static final MenuFilterEntryImpl_Factory INSTANCE = new MenuFilterEntryImpl_Factory();
  }
}
