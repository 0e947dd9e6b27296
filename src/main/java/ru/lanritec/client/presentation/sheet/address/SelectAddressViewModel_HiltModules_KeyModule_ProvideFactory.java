/*
 * Supplies the SelectAddressViewModel key string as a Dagger Factory, returning the value of
 * KeyModule.provide after a null check.
 */
package ru.lanritec.client.presentation.sheet.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same lazily created instance; this is possible because the factory
    // holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
