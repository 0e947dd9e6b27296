/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * from a lazily loaded holder class, and both get() and the static provide() yield the key after
 * Preconditions rejects a null.
 */
package selneTec.presentation.sms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelneTecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelneTecViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelneTecViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelneTecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelneTecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
