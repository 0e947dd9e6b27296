/*
 * Registers SelectCityViewModel with Hilt. BindsModule adds the view model to a ViewModel map
 * keyed by a String, and KeyModule adds that same String to a set of keys.
 */
package selectCity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectCityViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private SelectCityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("selectCity.SelectCityViewModel")
    public abstract ViewModel binds(SelectCityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey on binds exactly, because the map entry and the set
     * entry are paired only by this text.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "selectCity.SelectCityViewModel";
    }
  }
}
