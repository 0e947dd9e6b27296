/*
 * Registers DeliveryTimeViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name. KeyModule adds the
 * same name to a set of strings, so the two literals must stay identical.
 */
package orderCreation.presentation.restaurantOrder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantOrderViewModel_HiltModules {
  private RestaurantOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel")
    public abstract ViewModel binds(RestaurantOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel";
    }
  }
}
