/*
 * Registers SelneTecViewModel with Hilt through two nested modules: BindsModule places the view
 * model into a string-keyed map of ViewModel, and KeyModule adds the key to a set of strings. The
 * outer class only groups them, and its private constructor blocks instances.
 */
package selneTec.presentation.sms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelneTecViewModel_HiltModules {
  private SelneTecViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the value of KeyModule.provide(). Both stand for
     * SelneTecViewModel and must change together.
     */
    @Binds
    @IntoMap
    @StringKey("selneTec.presentation.sms.SelneTecViewModel")
    public abstract ViewModel binds(SelneTecViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "selneTec.presentation.sms.SelneTecViewModel";
    }
  }
}
