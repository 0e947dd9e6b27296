/*
 * Builds the site NetworkProvider from a host String and a TokenManager. get() resolves the host
 * and then the TokenManager, and passes both to NetworkProviderModule.provideSiteNetworkProvider.
 * Nothing is cached here, so each get() also triggers a fresh TokenManager lookup through its
 * provider.
 */
package ru.lanritec.client.presentation.di.network;

import backend.utils.manager.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class NetworkProviderModule_ProvideSiteNetworkProviderFactory implements Factory<NetworkProvider> {
  private final NetworkProviderModule module;

  /**
   * Both host factories yield a plain String, so only the caller of create decides whether the
   * site host or another String lands here.
   */
  private final Provider<String> hostProvider;

  /**
   * The TokenManager type is produced by NetworkProviderModule_ProvideTokenManagerFactory, which
   * in turn needs an AuthorizationStore. The chain is therefore AuthorizationStore, then
   * TokenManager, then this NetworkProvider.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  public NetworkProviderModule_ProvideSiteNetworkProviderFactory(NetworkProviderModule module,
      Provider<String> hostProvider, Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public NetworkProvider get() {
    return provideSiteNetworkProvider(module, hostProvider.get(), tokenManagerProvider.get());
  }

  public static NetworkProviderModule_ProvideSiteNetworkProviderFactory create(
      NetworkProviderModule module, Provider<String> hostProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new NetworkProviderModule_ProvideSiteNetworkProviderFactory(module, hostProvider, tokenManagerProvider);
  }

  public static NetworkProvider provideSiteNetworkProvider(NetworkProviderModule instance,
      String host, TokenManager tokenManager) {
    // A null site provider from the module throws a NullPointerException instead of reaching the
    // API factories.
    return Preconditions.checkNotNullFromProvides(instance.provideSiteNetworkProvider(host, tokenManager));
  }
}
