/*
 * Exposes the class-name key from AcquaintanceViewModel_HiltModules.KeyModule to Dagger as a
 * factory of String, shared through one lazily created instance.
 */
package main.presentation.getAcquaintance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger does not allow a provides method to
    // yield null.
    return Preconditions.checkNotNullFromProvides(AcquaintanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
