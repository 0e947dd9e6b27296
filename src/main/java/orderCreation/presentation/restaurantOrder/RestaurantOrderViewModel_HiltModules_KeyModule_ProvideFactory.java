/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. A null result is rejected through
 * Preconditions.checkNotNullFromProvides. create() hands out a single stateless instance held in a
 * nested class, which the JVM initialises on first access.
 */
package orderCreation.presentation.restaurantOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RestaurantOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
