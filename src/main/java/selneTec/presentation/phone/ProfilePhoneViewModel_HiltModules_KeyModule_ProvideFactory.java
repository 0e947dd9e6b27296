/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns a single shared
 * instance held in a lazily initialised holder class. Both get() and the static provide() return
 * the key, passed through Preconditions so that a null result from provide() fails.
 */
package selneTec.presentation.phone;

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

  private static final class InstanceHolder {
    private static final ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
