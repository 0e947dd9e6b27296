/*
 * Supplies the OnlinePaymentViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting null. create returns a single stateless factory shared by all callers.
 */
package onlinePayment.presentation.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key cannot reach the set.
    return Preconditions.checkNotNullFromProvides(OnlinePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single INSTANCE is created on the first call to create, thread-safely through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlinePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
