/*
 * Wraps KeyModule's key string in a Dagger Factory. Both get and provide call KeyModule.provide
 * and pass the result through a null check, and create hands out one lazily built shared instance.
 */
package selriLin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelriLinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelriLinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(SelriLinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelriLinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelriLinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
