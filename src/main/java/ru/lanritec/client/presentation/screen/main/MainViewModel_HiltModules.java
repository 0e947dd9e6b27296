/*
 * Registers MainViewModel under its fully qualified class name: KeyModule adds that name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under the same key.
 */
package ru.lanritec.client.presentation.screen.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the set entry and the map
     * entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
