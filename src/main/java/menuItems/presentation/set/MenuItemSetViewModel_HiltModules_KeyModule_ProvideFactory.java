/*
 * Exposes the KeyModule key string as a Factory<String>. One shared instance, created when
 * InstanceHolder is first loaded, is returned by every create() call.
 */
package menuItems.presentation.set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's value is null-checked, so a null key fails here with an exception instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(MenuItemSetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuItemSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
