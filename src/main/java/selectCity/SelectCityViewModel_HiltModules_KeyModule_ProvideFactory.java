/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and the static provide call
 * KeyModule.provide and pass the result through a null check, and create returns one shared
 * instance.
 */
package selectCity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null instead of handing null
    // on.
    return Preconditions.checkNotNullFromProvides(SelectCityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
