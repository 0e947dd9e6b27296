/*
 * Turns a TradeAreaStore into the TradeAreaDataSource binding through
 * CacheModule.provideTradeAreaSharedPreferencesCache. The constructor stores the module and
 * provider without resolving anything; each get() fetches a store, calls the module method and
 * checks the result for null, so the store is looked up lazily, once per request.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.TradeAreaDataSource;

import javax.inject.Provider;

import localStore.base.stores.TradeAreaStore;

public final class CacheModule_ProvideTradeAreaSharedPreferencesCacheFactory implements Factory<TradeAreaDataSource> {
  private final CacheModule module;

  private final Provider<TradeAreaStore> tradeAreaStoreProvider;

  public CacheModule_ProvideTradeAreaSharedPreferencesCacheFactory(CacheModule module,
      Provider<TradeAreaStore> tradeAreaStoreProvider) {
    this.module = module;
    this.tradeAreaStoreProvider = tradeAreaStoreProvider;
  }

  @Override
  public TradeAreaDataSource get() {
    // Repeated calls repeat the lookup and the module call; any reuse has to come from scoping
    // outside this class.
    return provideTradeAreaSharedPreferencesCache(module, tradeAreaStoreProvider.get());
  }

  public static CacheModule_ProvideTradeAreaSharedPreferencesCacheFactory create(CacheModule module,
      Provider<TradeAreaStore> tradeAreaStoreProvider) {
    return new CacheModule_ProvideTradeAreaSharedPreferencesCacheFactory(module, tradeAreaStoreProvider);
  }

  public static TradeAreaDataSource provideTradeAreaSharedPreferencesCache(CacheModule instance,
      TradeAreaStore tradeAreaStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideTradeAreaSharedPreferencesCache(tradeAreaStore));
  }
}
