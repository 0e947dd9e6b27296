/*
 * Exposes the KeyModule class-name string through a stateless Factory that is shared as one lazily
 * created instance.
 */
package ru.lanritec.client.presentation.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanritecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanritecViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first create() call, so the class loader builds the
    // single instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LanritecViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LanritecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanritecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
