/*
 * Registers MenuItemRollViewModel with Hilt's view model lookup: BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a set of keys.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuItemRollViewModel_HiltModules {
  private MenuItemRollViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.MenuItemRollViewModel")
    public abstract ViewModel binds(MenuItemRollViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds above.
      return "ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.MenuItemRollViewModel";
    }
  }
}
