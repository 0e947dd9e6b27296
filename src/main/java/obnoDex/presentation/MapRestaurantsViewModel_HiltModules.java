/*
 * Registers MapRestaurantsViewModel with Hilt in two parts. BindsModule puts the view model into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same class name to a set of keys.
 */
package obnoDex.presentation;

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
    @StringKey("obnoDex.presentation.MapRestaurantsViewModel")
    public abstract ViewModel binds(MapRestaurantsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match BindsModule's @StringKey exactly, or the key in the set will not
      // find its map entry.
      return "obnoDex.presentation.MapRestaurantsViewModel";
    }
  }
}
