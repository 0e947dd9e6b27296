/*
 * Wraps KeyModule.provide in a Dagger Factory of String; create hands out one instance built
 * lazily in InstanceHolder, and get delegates to the static provide.
 */
package contacts.presentation.documents.agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method returns null, so the key handed out is never null.
    return Preconditions.checkNotNullFromProvides(AgreementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
