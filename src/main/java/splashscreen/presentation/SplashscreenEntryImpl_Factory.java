/*
 * Supplies SplashscreenEntryImpl objects through Dagger's Factory interface. The entry needs no
 * dependencies, so each get call constructs a new one, while create always returns a single shared
 * factory.
 */
package splashscreen.presentation;

import dagger.internal.Factory;

public final class SplashscreenEntryImpl_Factory implements Factory<SplashscreenEntryImpl> {
  @Override
  public SplashscreenEntryImpl get() {
    return newInstance();
  }

  public static SplashscreenEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashscreenEntryImpl newInstance() {
    return new SplashscreenEntryImpl();
  }

  /**
   * Loaded only on the first create call; class initialization makes INSTANCE built once.
   */
  private static final class InstanceHolder {
    private static final SplashscreenEntryImpl_Factory INSTANCE = new SplashscreenEntryImpl_Factory();
  }
}
