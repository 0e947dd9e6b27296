/*
 * Feeds KeyModule's class-name string into the Dagger graph. create returns a single shared
 * factory, and get and provide both reject a null value through checkNotNullFromProvides.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReplacementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReplacementViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class puts off building the factory until create first reads INSTANCE, and JVM
  // class initialization makes that happen once.
  private static final class InstanceHolder {
    private static final ReplacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
