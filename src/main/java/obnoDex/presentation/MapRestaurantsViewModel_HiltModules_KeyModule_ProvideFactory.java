/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide() and reject a null result.
 */
package obnoDex.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapRestaurantsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single shared factory only when create() first reads INSTANCE. After
   * that, every call returns the same object.
   */
  private static final class InstanceHolder {
    private static final MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
