/*
 * Registers SearchViewModel with Hilt through two Dagger modules. One binds it into a ViewModel
 * map keyed by its fully qualified class name, and the other adds that name to a string set.
 */
package ru.lanritec.client.presentation.screen.main.menu.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lanritec.client.presentation.screen.main.menu.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey on BindsModule.binds above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lanritec.client.presentation.screen.main.menu.search.SearchViewModel";
    }
  }
}
