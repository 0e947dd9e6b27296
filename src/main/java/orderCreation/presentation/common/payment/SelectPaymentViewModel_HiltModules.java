/*
 * Registers SelectPaymentViewModel with Hilt through two Dagger modules. One binds it into a map
 * of ViewModel keyed by its fully qualified class name. The other contributes that same name to a
 * set of strings.
 */
package orderCreation.presentation.common.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPaymentViewModel_HiltModules {
  private SelectPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding only, so Dagger constructs SelectPaymentViewModel itself. The map key must stay
     * identical to the string KeyModule contributes so both entries refer to the same class.
     */
    @Binds
    @IntoMap
    @StringKey("orderCreation.presentation.common.payment.SelectPaymentViewModel")
    public abstract ViewModel binds(SelectPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to a multibound string set shared with other view models' key modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "orderCreation.presentation.common.payment.SelectPaymentViewModel";
    }
  }
}
