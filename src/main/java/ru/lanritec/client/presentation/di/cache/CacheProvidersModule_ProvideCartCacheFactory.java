/*
 * Supplies a CartCache backed by a Realm: get() obtains the Realm from its provider and passes it
 * to CacheProvidersModule.provideCartCache, whose result must not be null. No Realm is requested
 * until get() is called.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.CartCache;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideCartCacheFactory implements Factory<CartCache> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideCartCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public CartCache get() {
    // Each call asks the provider for a Realm again; whether that is the same Realm is up to the
    // provider.
    return provideCartCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideCartCacheFactory create(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideCartCacheFactory(module, realmProvider);
  }

  public static CartCache provideCartCache(CacheProvidersModule instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartCache(realm));
  }
}
