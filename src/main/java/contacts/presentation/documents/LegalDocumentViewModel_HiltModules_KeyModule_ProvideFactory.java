/*
 * Supplies the string returned by LegalDocumentViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory interface. get() and the static provide() give the same value, and a null
 * result makes Preconditions.checkNotNullFromProvides throw instead of returning it.
 */
package contacts.presentation.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegalDocumentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so the shared instance is built lazily and only once,
   * with thread-safety guaranteed by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
