/*
 * Supplies as a Factory the string from the KeyModule's provide method, failing on null; every
 * create call returns one shared instance.
 */
package settings.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and the instance built, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
