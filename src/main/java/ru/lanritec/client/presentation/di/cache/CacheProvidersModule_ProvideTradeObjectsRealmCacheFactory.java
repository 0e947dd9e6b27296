/*
 * Creates a TradeObjectsRealmDataSource on request. get() takes the current Realm from
 * realmProvider and delegates to the module through the static provideTradeObjectsRealmCache. The
 * factory holds no result, so repeated get() calls repeat the module call.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.TradeObjectsRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideTradeObjectsRealmCacheFactory implements Factory<TradeObjectsRealmDataSource> {
  private final CacheProvidersModule module;

  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideTradeObjectsRealmCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public TradeObjectsRealmDataSource get() {
    return provideTradeObjectsRealmCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideTradeObjectsRealmCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideTradeObjectsRealmCacheFactory(module, realmProvider);
  }

  public static TradeObjectsRealmDataSource provideTradeObjectsRealmCache(CacheProvidersModule module,
      Realm realm) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideTradeObjectsRealmCache(realm));
  }
}
