/*
 * Supplies the payment host String from NetworkProviderModule.providePaymentHost, with no inputs.
 * Each get() calls the module again.
 */
package ru.lanritec.client.presentation.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkProviderModule_ProvidePaymentHostFactory implements Factory<String> {
  private final NetworkProviderModule module;

  public NetworkProviderModule_ProvidePaymentHostFactory(NetworkProviderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePaymentHost(module);
  }

  public static NetworkProviderModule_ProvidePaymentHostFactory create(NetworkProviderModule module) {
    return new NetworkProviderModule_ProvidePaymentHostFactory(module);
  }

  public static String providePaymentHost(NetworkProviderModule instance) {
    // A null payment host from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHost());
  }
}
