/*
 * Supplies fresh MenuEntryImpl objects to Dagger; every get call runs the no-argument constructor
 * again.
 */
package menu.presentation;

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

  /**
   * Loaded on the first create call, so the JVM builds the single shared factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final MenuEntryImpl_Factory INSTANCE = new MenuEntryImpl_Factory();
  }
}
