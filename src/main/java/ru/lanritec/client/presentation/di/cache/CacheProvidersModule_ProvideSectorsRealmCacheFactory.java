/*
 * Supplies a SectorsRealmDataSource by passing a Realm from an injected provider to
 * CacheProvidersModule.provideSectorsRealmCache. Use create() and then get(), or call the static
 * method when a Realm is already at hand.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.SectorsRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideSectorsRealmCacheFactory implements Factory<SectorsRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideSectorsRealmCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  /**
   * Fetches the Realm again on every call, so nothing is cached here, and each call runs the
   * module method again.
   */
  @Override
  public SectorsRealmDataSource get() {
    return provideSectorsRealmCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideSectorsRealmCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideSectorsRealmCacheFactory(module, realmProvider);
  }

  public static SectorsRealmDataSource provideSectorsRealmCache(CacheProvidersModule module,
      Realm realm) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSectorsRealmCache(realm));
  }
}
