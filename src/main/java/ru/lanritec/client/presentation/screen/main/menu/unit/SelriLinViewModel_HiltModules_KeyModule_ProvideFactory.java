/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, which yields the SelriLinViewModel key
 * string. The class has no fields, so create() returns one shared instance.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelriLinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelriLinViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the @Provides method returns null. A null key
    // would stop here rather than reach the set.
    return Preconditions.checkNotNullFromProvides(SelriLinViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building INSTANCE until create() first touches it. JVM class
  // initialization builds it once, without explicit locking.
  private static final class InstanceHolder {
    private static final SelriLinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelriLinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
