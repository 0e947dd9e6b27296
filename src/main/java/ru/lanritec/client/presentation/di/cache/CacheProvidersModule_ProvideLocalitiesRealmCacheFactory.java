/*
 * Supplies a LocalitiesRealmDataSource by taking a Realm from realmProvider each time get() runs
 * and giving it to CacheProvidersModule.provideLocalitiesRealmCache. The constructor and create
 * store references only. The static provideLocalitiesRealmCache performs the module call and the
 * null check, and accepts a Realm that is already resolved.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.LocalitiesRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideLocalitiesRealmCacheFactory implements Factory<LocalitiesRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideLocalitiesRealmCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public LocalitiesRealmDataSource get() {
    // Nothing is cached here; each get() resolves the Realm again and asks the module anew.
    return provideLocalitiesRealmCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideLocalitiesRealmCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideLocalitiesRealmCacheFactory(module, realmProvider);
  }

  public static LocalitiesRealmDataSource provideLocalitiesRealmCache(CacheProvidersModule module,
      Realm realm) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLocalitiesRealmCache(realm));
  }
}
