/*
 * Wraps KeyModule.provide in a Dagger Factory of String; create hands out one instance built
 * lazily in InstanceHolder, and get delegates to the static provide.
 */
package contacts.presentation.documents.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method returns null, so no caller gets a null key.
    return Preconditions.checkNotNullFromProvides(PromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
