/*
 * Builds a TokenManager by resolving an AuthorizationStore and passing it to
 * NetworkProviderModule.provideTokenManager. Each get() resolves the store again and calls the
 * module again, and the resulting TokenManager is one of the inputs the site NetworkProvider
 * factory takes.
 */
package ru.lanritec.client.presentation.di.network;

import backend.utils.manager.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import localStore.base.stores.AuthorizationStore;

public final class NetworkProviderModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final NetworkProviderModule module;

  /**
   * This field is the only input the TokenManager needs besides the module, so whichever
   * AuthorizationStore binding the caller of create supplies is what the token manager is built
   * over.
   */
  private final Provider<AuthorizationStore> authorizationStoreProvider;

  public NetworkProviderModule_ProvideTokenManagerFactory(NetworkProviderModule module,
      Provider<AuthorizationStore> authorizationStoreProvider) {
    this.module = module;
    this.authorizationStoreProvider = authorizationStoreProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(module, authorizationStoreProvider.get());
  }

  public static NetworkProviderModule_ProvideTokenManagerFactory create(
      NetworkProviderModule module, Provider<AuthorizationStore> authorizationStoreProvider) {
    return new NetworkProviderModule_ProvideTokenManagerFactory(module, authorizationStoreProvider);
  }

  public static TokenManager provideTokenManager(NetworkProviderModule instance,
      AuthorizationStore authorizationStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // site NetworkProvider never receives a null TokenManager.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(authorizationStore));
  }
}
