/*
 * Makes StoriesViewModel known to Hilt. KeyModule puts its fully qualified class name into a
 * string set, and BindsModule places the ViewModel into a map under the identical key.
 */
package ru.lanritec.client.presentation.screen.stories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoriesViewModel_HiltModules {
  private StoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Changing this string without also changing the StringKey below would leave the set key and
      // the map key out of step.
      return "ru.lanritec.client.presentation.screen.stories.StoriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.stories.StoriesViewModel")
    public abstract ViewModel binds(StoriesViewModel vm);
  }
}
