/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. create() hands out one shared instance
 * kept in a lazily loaded holder class, and both get() and the static provide() return the key
 * after Preconditions rejects a null result.
 */
package presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
