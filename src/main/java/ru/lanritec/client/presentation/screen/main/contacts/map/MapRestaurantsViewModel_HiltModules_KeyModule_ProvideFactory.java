/*
 * Wraps KeyModule.provide in a Dagger Factory of String; create hands out one instance built
 * lazily in InstanceHolder, and get delegates to the static provide.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map;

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
    // Throws when the module method returns null, so a caller never gets a null key.
    return Preconditions.checkNotNullFromProvides(MapRestaurantsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and class
   * initialization runs this only once.
   */
  private static final class InstanceHolder {
    private static final MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
