/*
 * Registers ReplacementViewModel with Hilt through two Dagger modules. One binds the view model
 * into a map of ViewModel keyed by its fully qualified class name. The other adds the same name to
 * a set of strings.
 */
package menuItems.presentation.set.replace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplacementViewModel_HiltModules {
  private ReplacementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares a binding only, so Dagger supplies the ReplacementViewModel itself. The string key
     * must match the one KeyModule adds so that both entries name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("menuItems.presentation.set.replace.ReplacementViewModel")
    public abstract ViewModel binds(ReplacementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a multibound set of strings; it does not replace the set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "menuItems.presentation.set.replace.ReplacementViewModel";
    }
  }
}
