/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, returning the AcquaintanceViewModel
 * key on each get(). The factory holds no state, so create() always returns the same shared
 * instance.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. A null key is
    // therefore caught at the point it is provided, not when it is later used.
    return Preconditions.checkNotNullFromProvides(AcquaintanceViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers building INSTANCE until create() first reads it. JVM class
  // initialization ensures it is built once, even across threads.
  private static final class InstanceHolder {
    private static final AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcquaintanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
