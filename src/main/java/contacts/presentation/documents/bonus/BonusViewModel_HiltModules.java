/*
 * Registers a view model with Dagger multibindings: BindsModule stores the injected BonusViewModel
 * in a String-keyed map of ViewModel, and KeyModule adds the same string to a set of String.
 */
package contacts.presentation.documents.bonus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a holder for the two modules.
   */
  private BonusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("contacts.presentation.documents.bonus.BonusViewModel")
    public abstract ViewModel binds(BonusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "contacts.presentation.documents.bonus.BonusViewModel";
    }
  }
}
