/*
 * Registers MapRestaurantsViewModel with Dagger multibindings: BindsModule puts the injected
 * instance into a String-keyed map of ViewModel, and KeyModule adds the same string to a set of
 * String.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapRestaurantsViewModel_HiltModules {
  private MapRestaurantsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.contacts.map.MapRestaurantsViewModel")
    public abstract ViewModel binds(MapRestaurantsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.contacts.map.MapRestaurantsViewModel";
    }
  }
}
