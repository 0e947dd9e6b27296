/*
 * Registers ReplacementViewModel with Hilt. BindsModule puts it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that name to a string set.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplacementViewModel_HiltModules {
  private ReplacementViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey value must equal the string that KeyModule.provide returns below.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace.ReplacementViewModel")
    public abstract ViewModel binds(ReplacementViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace.ReplacementViewModel";
    }
  }
}
