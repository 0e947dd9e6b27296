/*
 * Registers SplashViewModel with Hilt. BindsModule puts the view model into a String-keyed
 * ViewModel map, and KeyModule adds the same String to a set of keys.
 */
package splashscreen.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("splashscreen.presentation.ui.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay identical to the StringKey on binds, because the two entries are paired only by
     * this text.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "splashscreen.presentation.ui.SplashViewModel";
    }
  }
}
