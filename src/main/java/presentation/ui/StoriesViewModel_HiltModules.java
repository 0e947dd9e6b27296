/*
 * Registers StoriesViewModel with Hilt in two halves: BindsModule puts the view model into a
 * string-keyed ViewModel map, and KeyModule adds the same string to a set of keys. Both strings
 * are the class's full name and must be kept equal.
 */
package presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoriesViewModel_HiltModules {
  private StoriesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("presentation.ui.StoriesViewModel")
    public abstract ViewModel binds(StoriesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "presentation.ui.StoriesViewModel";
    }
  }
}
