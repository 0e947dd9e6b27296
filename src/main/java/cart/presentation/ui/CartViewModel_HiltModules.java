/*
 * Registers CartViewModel with Dagger multibindings. BindsModule puts the CartViewModel into a map
 * of ViewModel values under its class-name string key, and KeyModule adds that same string to a
 * set of strings, so both literals must stay identical.
 */
package cart.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cart.presentation.ui.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cart.presentation.ui.CartViewModel";
    }
  }
}
