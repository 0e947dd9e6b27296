/*
 * Provides a StoriesRealmDataSource by handing a Realm from realmProvider to
 * CacheProvidersModule.provideStoriesCache, and a precondition check rejects a null result.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.StoriesRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideStoriesCacheFactory implements Factory<StoriesRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideStoriesCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public StoriesRealmDataSource get() {
    return provideStoriesCache(module, realmProvider.get());
  }

  /**
   * Static entry point for wiring; it only wraps the arguments and resolves nothing until get() is
   * called.
   */
  public static CacheProvidersModule_ProvideStoriesCacheFactory create(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideStoriesCacheFactory(module, realmProvider);
  }

  /**
   * Usable without a factory instance when the caller already has a Realm.
   */
  public static StoriesRealmDataSource provideStoriesCache(CacheProvidersModule module,
      Realm realm) {
    return Preconditions.checkNotNullFromProvides(module.provideStoriesCache(realm));
  }
}
