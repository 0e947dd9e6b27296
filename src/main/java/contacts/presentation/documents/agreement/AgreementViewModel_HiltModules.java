/*
 * Registers a view model with Dagger multibindings: BindsModule stores the injected
 * AgreementViewModel in a String-keyed map of ViewModel, and KeyModule adds the same string to a
 * set of String.
 */
package contacts.presentation.documents.agreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgreementViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class only as a holder for the two nested modules.
   */
  private AgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("contacts.presentation.documents.agreement.AgreementViewModel")
    public abstract ViewModel binds(AgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "contacts.presentation.documents.agreement.AgreementViewModel";
    }
  }
}
