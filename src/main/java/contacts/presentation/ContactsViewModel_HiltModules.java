/*
 * Registers ContactsViewModel with Dagger: BindsModule adds it to a multibound ViewModel map under
 * its class-name string, and KeyModule adds the same string to a string set, so both collections
 * share one key.
 */
package contacts.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds only nested modules; the private constructor blocks instances.
 */
public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("contacts.presentation.ContactsViewModel")
    public abstract ViewModel binds(ContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Change this together with the StringKey above if the class moves.
      return "contacts.presentation.ContactsViewModel";
    }
  }
}
