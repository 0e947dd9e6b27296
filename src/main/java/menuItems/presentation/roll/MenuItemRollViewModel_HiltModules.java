/*
 * Registers MenuItemRollViewModel with Hilt under its fully qualified class name. BindsModule maps
 * that string key to the view model typed as ViewModel, and KeyModule contributes the same string
 * to a set of keys.
 */
package menuItems.presentation.roll;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module for binding {@link MenuItemRollViewModel}.
 */
public final class MenuItemRollViewModel_HiltModules {
  private MenuItemRollViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("menuItems.presentation.roll.MenuItemRollViewModel")
    public abstract ViewModel binds(MenuItemRollViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so the two must change together.
      return "menuItems.presentation.roll.MenuItemRollViewModel";
    }
  }
}
