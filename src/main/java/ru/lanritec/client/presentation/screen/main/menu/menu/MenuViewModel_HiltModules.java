/*
 * Registers MenuViewModel with Hilt's view model lookup: BindsModule adds the instance to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * keys.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.menu.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds above.
      return "ru.lanritec.client.presentation.screen.main.menu.menu.MenuViewModel";
    }
  }
}
