/*
 * Supplies the payment secret-key String from NetworkProviderModule.providePaymentSecretKey, with
 * no inputs. Each get() calls the module again, and the value's only consumer among these
 * factories is the payment NetworkProvider.
 */
package ru.lanritec.client.presentation.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkProviderModule_ProvidePaymentSecretKeyFactory implements Factory<String> {
  private final NetworkProviderModule module;

  public NetworkProviderModule_ProvidePaymentSecretKeyFactory(NetworkProviderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePaymentSecretKey(module);
  }

  public static NetworkProviderModule_ProvidePaymentSecretKeyFactory create(
      NetworkProviderModule module) {
    return new NetworkProviderModule_ProvidePaymentSecretKeyFactory(module);
  }

  public static String providePaymentSecretKey(NetworkProviderModule instance) {
    // A null key from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSecretKey());
  }
}
