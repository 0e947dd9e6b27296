/*
 * Registers PersonViewModel with Hilt. BindsModule adds the view model to a String-keyed ViewModel
 * map, and KeyModule contributes the same String to a key set.
 */
package settings.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private PersonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("settings.presentation.PersonViewModel")
    public abstract ViewModel binds(PersonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the StringKey on binds character for character, or the two entries will not pair.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "settings.presentation.PersonViewModel";
    }
  }
}
