/*
 * Supplies a BonusActionsRealmDataSource by resolving a Realm from realmProvider each time get()
 * runs and handing it to CacheProvidersModule.provideBonusActionsCache. Only references are stored
 * at construction. The static provideBonusActionsCache holds the module call and the null check,
 * so callers with a Realm can use it directly.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.BonusActionsRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideBonusActionsCacheFactory implements Factory<BonusActionsRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideBonusActionsCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public BonusActionsRealmDataSource get() {
    // A fresh module call on every get(); no data source is kept by this class.
    return provideBonusActionsCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideBonusActionsCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideBonusActionsCacheFactory(module, realmProvider);
  }

  public static BonusActionsRealmDataSource provideBonusActionsCache(CacheProvidersModule module,
      Realm realm) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBonusActionsCache(realm));
  }
}
