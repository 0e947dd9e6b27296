/*
 * Registers MenuFilterViewModel with Hilt under its fully qualified class name. BindsModule maps
 * that string key to the view model typed as ViewModel, and KeyModule adds the same string to a
 * set of keys.
 */
package menuFilter.presentation.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module for binding {@link MenuFilterViewModel}.
 */
public final class MenuFilterViewModel_HiltModules {
  private MenuFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("menuFilter.presentation.screen.MenuFilterViewModel")
    public abstract ViewModel binds(MenuFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so the two must change together.
      return "menuFilter.presentation.screen.MenuFilterViewModel";
    }
  }
}
