/*
 * Exposes the KeyModule key string as a Factory. get() and provide() both return that string after
 * a non-null check, and create() hands out one shared factory.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder;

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
    // KeyModule.provide() returns a string literal, so this null check cannot fail.
    return Preconditions.checkNotNullFromProvides(RestaurantOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, and JVM class initialization runs this
     * exactly once.
     */
    private static final RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
