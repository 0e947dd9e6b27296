/*
 * Builds the payment NetworkProvider from a host String and a secret-key String. get() resolves
 * the host first and then the key, because Java evaluates arguments left to right, and passes both
 * to NetworkProviderModule.providePaymentNetworkProvider. This class caches nothing, so each get()
 * builds a new provider.
 */
package ru.lanritec.client.presentation.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class NetworkProviderModule_ProvidePaymentNetworkProviderFactory implements Factory<NetworkProvider> {
  private final NetworkProviderModule module;

  /**
   * The host and the key are both plain Provider<String>, so the compiler cannot catch them being
   * swapped. The order of arguments given to create must match host first, then key.
   */
  private final Provider<String> hostProvider;

  /**
   * The caller of create decides which String binding fills this field; here it is only passed
   * through to the module as the second argument.
   */
  private final Provider<String> secretKeyProvider;

  public NetworkProviderModule_ProvidePaymentNetworkProviderFactory(NetworkProviderModule module,
      Provider<String> hostProvider, Provider<String> secretKeyProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.secretKeyProvider = secretKeyProvider;
  }

  @Override
  public NetworkProvider get() {
    return providePaymentNetworkProvider(module, hostProvider.get(), secretKeyProvider.get());
  }

  public static NetworkProviderModule_ProvidePaymentNetworkProviderFactory create(
      NetworkProviderModule module, Provider<String> hostProvider,
      Provider<String> secretKeyProvider) {
    return new NetworkProviderModule_ProvidePaymentNetworkProviderFactory(module, hostProvider, secretKeyProvider);
  }

  public static NetworkProvider providePaymentNetworkProvider(NetworkProviderModule instance,
      String host, String secretKey) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // API factories never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentNetworkProvider(host, secretKey));
  }
}
