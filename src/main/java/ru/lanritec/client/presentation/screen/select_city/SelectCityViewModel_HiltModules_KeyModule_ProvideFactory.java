/*
 * Supplies the SelectCityViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result. create hands out one shared instance that is built lazily through a
 * holder class.
 */
package ru.lanritec.client.presentation.screen.select_city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null; the string
    // literal returned there is never null.
    return Preconditions.checkNotNullFromProvides(SelectCityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
