/*
 * Registers OrderHistoryViewModel with Dagger multibindings. BindsModule adds it to the ViewModel
 * map keyed by its fully qualified class name. KeyModule contributes that same name to a set of
 * strings.
 */
package ordersHistory.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderHistoryViewModel_HiltModules {
  private OrderHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ordersHistory.presentation.OrderHistoryViewModel")
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds in BindsModule above.
      return "ordersHistory.presentation.OrderHistoryViewModel";
    }
  }
}
