/*
 * Builds the ClientSPDataSource by handing a ClientStore from its provider to
 * CacheModule.provideClientSharedPreferencesCache. create() captures the module and provider once;
 * each later get() resolves the store and invokes the module method, and the static helper throws
 * a NullPointerException rather than let a null data source into the graph.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.ClientSPDataSource;

import javax.inject.Provider;

import localStore.base.stores.ClientStore;

public final class CacheModule_ProvideClientSharedPreferencesCacheFactory implements Factory<ClientSPDataSource> {
  private final CacheModule module;

  private final Provider<ClientStore> clientStoreProvider;

  public CacheModule_ProvideClientSharedPreferencesCacheFactory(CacheModule module,
      Provider<ClientStore> clientStoreProvider) {
    this.module = module;
    this.clientStoreProvider = clientStoreProvider;
  }

  @Override
  public ClientSPDataSource get() {
    // Nothing is memoized here, so two get() calls run the module method twice.
    return provideClientSharedPreferencesCache(module, clientStoreProvider.get());
  }

  public static CacheModule_ProvideClientSharedPreferencesCacheFactory create(CacheModule module,
      Provider<ClientStore> clientStoreProvider) {
    return new CacheModule_ProvideClientSharedPreferencesCacheFactory(module, clientStoreProvider);
  }

  public static ClientSPDataSource provideClientSharedPreferencesCache(CacheModule instance,
      ClientStore clientStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientSharedPreferencesCache(clientStore));
  }
}
