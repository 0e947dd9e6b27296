/*
 * Registers OnlinePaymentViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package onlinePayment.presentation.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlinePaymentViewModel_HiltModules {
  private OnlinePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding only: Dagger builds the instance through its injectable constructor. The key string
     * must stay identical to the one returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("onlinePayment.presentation.screen.OnlinePaymentViewModel")
    public abstract ViewModel binds(OnlinePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this key to a multibound set; entries from other view models' modules join the same
     * set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "onlinePayment.presentation.screen.OnlinePaymentViewModel";
    }
  }
}
