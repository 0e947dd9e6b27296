/*
 * Exposes KeyModule.provide() as a Factory of String. get() and the static provide() both return
 * TrackingViewModel's key string after Preconditions.checkNotNullFromProvides rejects a null.
 * create() always returns the one shared instance.
 */
package orderTracking.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when the JVM first initializes this nested class, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final TrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
