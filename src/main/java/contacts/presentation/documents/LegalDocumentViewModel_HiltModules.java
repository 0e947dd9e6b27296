/*
 * Registers LegalDocumentViewModel with Dagger the same way: an abstract binding places it in the
 * ViewModel map under its fully qualified name, and a static provider contributes that name to the
 * key set.
 */
package contacts.presentation.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LegalDocumentViewModel_HiltModules {
  private LegalDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body; Dagger routes the injected LegalDocumentViewModel straight into the map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("contacts.presentation.documents.LegalDocumentViewModel")
    public abstract ViewModel binds(LegalDocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Change this together with the StringKey above if the class is renamed or moved.
      return "contacts.presentation.documents.LegalDocumentViewModel";
    }
  }
}
