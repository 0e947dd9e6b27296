/*
 * Registers SelectAddressViewModel with Hilt under its fully qualified name. The view model goes
 * into a String-keyed ViewModel map, and the same name goes into a String set.
 */
package selectAddress.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectAddressViewModel_HiltModules {
  private SelectAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to the literal returned by KeyModule.provide, so moving or
     * renaming the class means editing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("selectAddress.presentation.SelectAddressViewModel")
    public abstract ViewModel binds(SelectAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "selectAddress.presentation.SelectAddressViewModel";
    }
  }
}
