/*
 * Wraps the SelneTecViewModel key string as a Dagger Factory backed by one shared instance.
 * create() returns that instance, get() calls provide(), and provide() rejects a null from
 * KeyModule.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms;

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

  /**
   * The nested holder defers creating INSTANCE until create() first touches it, and class
   * initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final SelneTecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelneTecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
