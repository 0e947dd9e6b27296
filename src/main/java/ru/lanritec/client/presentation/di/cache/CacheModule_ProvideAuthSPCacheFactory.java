/*
 * Produces the AuthSPDataSource for the graph by passing an AuthorizationStore, obtained from its
 * provider, to CacheModule.provideAuthSPCache. get() is the usual entry point, but the static
 * method can also be called directly with a store already in hand, and both paths reject a null
 * data source.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.AuthSPDataSource;

import javax.inject.Provider;

import localStore.base.stores.AuthorizationStore;

public final class CacheModule_ProvideAuthSPCacheFactory implements Factory<AuthSPDataSource> {
  private final CacheModule module;

  private final Provider<AuthorizationStore> authStoreProvider;

  public CacheModule_ProvideAuthSPCacheFactory(CacheModule module,
      Provider<AuthorizationStore> authStoreProvider) {
    this.module = module;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public AuthSPDataSource get() {
    // A store is requested on every call, and no result is kept.
    return provideAuthSPCache(module, authStoreProvider.get());
  }

  public static CacheModule_ProvideAuthSPCacheFactory create(CacheModule module,
      Provider<AuthorizationStore> authStoreProvider) {
    return new CacheModule_ProvideAuthSPCacheFactory(module, authStoreProvider);
  }

  public static AuthSPDataSource provideAuthSPCache(CacheModule instance,
      AuthorizationStore authStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthSPCache(authStore));
  }
}
