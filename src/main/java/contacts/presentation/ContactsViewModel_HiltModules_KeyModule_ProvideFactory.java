/*
 * Supplies the string returned by ContactsViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory interface. Preconditions.checkNotNullFromProvides throws if that string is
 * null, and create() hands every caller one shared instance.
 */
package contacts.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, so the JVM builds the single
   * instance lazily, exactly once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
