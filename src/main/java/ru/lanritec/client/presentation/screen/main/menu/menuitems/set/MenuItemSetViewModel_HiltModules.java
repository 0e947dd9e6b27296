/*
 * Registers MenuItemSetViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. The two string literals must stay identical for the set entry to
 * match the map key.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuItemSetViewModel_HiltModules {
  private MenuItemSetViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.menu.menuitems.set.MenuItemSetViewModel")
    public abstract ViewModel binds(MenuItemSetViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.menu.menuitems.set.MenuItemSetViewModel";
    }
  }
}
