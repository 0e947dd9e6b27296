/*
 * Supplies a SaveOrderDataDataSource by resolving a Realm from realmProvider each time get() runs
 * and passing it to CacheProvidersModule.provideSaveOrderDataCache. Construction only keeps
 * references. The static provideSaveOrderDataCache does the module call and the null check, so a
 * caller holding a Realm can use it directly.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.SaveOrderDataDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideSaveOrderDataCacheFactory implements Factory<SaveOrderDataDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideSaveOrderDataCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public SaveOrderDataDataSource get() {
    // No data source is cached; each call resolves the Realm and asks the module again.
    return provideSaveOrderDataCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideSaveOrderDataCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideSaveOrderDataCacheFactory(module, realmProvider);
  }

  public static SaveOrderDataDataSource provideSaveOrderDataCache(CacheProvidersModule module,
      Realm realm) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSaveOrderDataCache(realm));
  }
}
