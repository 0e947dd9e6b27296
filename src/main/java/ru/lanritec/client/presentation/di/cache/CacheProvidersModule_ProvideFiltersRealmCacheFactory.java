/*
 * Supplies a FiltersRealmDataSource by resolving a Realm from realmProvider on each get() and
 * passing it to CacheProvidersModule.provideFiltersRealmCache. Construction only stores the module
 * and the provider. The static provideFiltersRealmCache carries out the module call and rejects a
 * null result, so a caller with a Realm can use it directly.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.FiltersRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideFiltersRealmCacheFactory implements Factory<FiltersRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideFiltersRealmCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public FiltersRealmDataSource get() {
    // Every call resolves the Realm and builds through the module anew.
    return provideFiltersRealmCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideFiltersRealmCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideFiltersRealmCacheFactory(module, realmProvider);
  }

  public static FiltersRealmDataSource provideFiltersRealmCache(CacheProvidersModule module,
      Realm realm) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFiltersRealmCache(realm));
  }
}
