/*
 * Registers AddressViewModel with Dagger in two modules. BindsModule places it in the ViewModel
 * map under its class-name key, and KeyModule adds that same string to a key set.
 */
package galvoVio.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galvoVio.presentation.ui.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the StringKey above, so the map entry and the set key stay in
     * step only while both are kept identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "galvoVio.presentation.ui.AddressViewModel";
    }
  }
}
