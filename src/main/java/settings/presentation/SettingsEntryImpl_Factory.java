/*
 * Supplies SettingsEntryImpl objects through Dagger's Factory interface. There are no
 * dependencies, so every get call builds a new entry, while create returns one shared factory.
 */
package settings.presentation;

import dagger.internal.Factory;

public final class SettingsEntryImpl_Factory implements Factory<SettingsEntryImpl> {
  @Override
  public SettingsEntryImpl get() {
    return newInstance();
  }

  public static SettingsEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsEntryImpl newInstance() {
    return new SettingsEntryImpl();
  }

  /**
   * Java initializes the holder only when INSTANCE is first read, which gives lazy, one-time
   * setup.
   */
  private static final class InstanceHolder {
    private static final SettingsEntryImpl_Factory INSTANCE = new SettingsEntryImpl_Factory();
  }
}
