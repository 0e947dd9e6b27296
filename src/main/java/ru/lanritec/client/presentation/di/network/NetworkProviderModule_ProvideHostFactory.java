/*
 * Supplies a host String from NetworkProviderModule.provideHost, with no inputs. Each get() calls
 * the module again.
 */
package ru.lanritec.client.presentation.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkProviderModule_ProvideHostFactory implements Factory<String> {
  private final NetworkProviderModule module;

  public NetworkProviderModule_ProvideHostFactory(NetworkProviderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideHost(module);
  }

  public static NetworkProviderModule_ProvideHostFactory create(NetworkProviderModule module) {
    return new NetworkProviderModule_ProvideHostFactory(module);
  }

  public static String provideHost(NetworkProviderModule instance) {
    // checkNotNullFromProvides turns a null host into a NullPointerException, so a null host never
    // reaches the site network factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHost());
  }
}
