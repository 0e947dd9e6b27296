/*
 * Registers ReceiveTimeViewModel with Hilt through two Dagger modules. BindsModule maps the
 * instance into a ViewModel map under its fully qualified class name. KeyModule contributes that
 * same name to a string set, so both literals must be kept identical.
 */
package orderCreation.presentation.selectTime.receiving;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiveTimeViewModel_HiltModules {
  private ReceiveTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only aliases the injected ReceiveTimeViewModel as a map entry, with the class name as its
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel")
    public abstract ViewModel binds(ReceiveTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "orderCreation.presentation.selectTime.receiving.ReceiveTimeViewModel";
    }
  }
}
