/*
 * Wraps DeliveryTimeViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String. Any
 * null result fails through Preconditions.checkNotNullFromProvides. create() returns one shared
 * stateless instance, which a nested holder class initialises on first use.
 */
package orderCreation.presentation.selectTime.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeliveryTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
