/*
 * Exposes the KeyModule key string as a Factory<String>. One shared instance, created when
 * InstanceHolder is first loaded, is returned by every create() call.
 */
package menuFilter.presentation.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's value is null-checked, so a null key fails here with an exception instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(MenuFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
