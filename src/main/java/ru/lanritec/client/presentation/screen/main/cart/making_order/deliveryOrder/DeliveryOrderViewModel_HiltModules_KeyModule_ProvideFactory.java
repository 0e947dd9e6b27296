/*
 * Exposes the KeyModule key string as a Factory. get() and provide() both return that string after
 * a non-null check, and create() hands out one shared factory.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a string literal, so this null check cannot fail.
    return Preconditions.checkNotNullFromProvides(DeliveryOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, and JVM class initialization runs this
     * exactly once.
     */
    private static final DeliveryOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
