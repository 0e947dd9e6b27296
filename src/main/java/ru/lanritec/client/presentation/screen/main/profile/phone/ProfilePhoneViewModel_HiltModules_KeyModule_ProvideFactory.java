/*
 * Exposes the class-name string from KeyModule as a Dagger Factory. create() returns one shared
 * instance kept in a nested holder class. get() delegates to provide(), which fails if the module
 * returns null.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfilePhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM creates the single
   * factory once, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
