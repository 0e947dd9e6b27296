/*
 * Exposes the KeyModule string as a Dagger factory. create() returns one shared stateless
 * instance, while get() and provide() return KeyModule.provide's value after a null check that
 * throws if it is null.
 */
package selectAddress.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates the shared instance once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
