/*
 * Registers AcquaintanceViewModel with Hilt: BindsModule puts the injected instance into a map of
 * ViewModel keyed by class name, and KeyModule adds that same name to a set of strings.
 */
package main.presentation.getAcquaintance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AcquaintanceViewModel_HiltModules {
  private AcquaintanceViewModel_HiltModules() {}

  /**
   * Both modules use this one constant, so the map key and the set entry cannot drift apart.
   */
  static final String VIEW_MODEL_CLASS_NAME = "main.presentation.getAcquaintance.AcquaintanceViewModel";

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey(VIEW_MODEL_CLASS_NAME)
    public abstract ViewModel binds(AcquaintanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return VIEW_MODEL_CLASS_NAME;
    }
  }
}
