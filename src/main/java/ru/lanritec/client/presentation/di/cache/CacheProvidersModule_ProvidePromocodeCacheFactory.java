/*
 * Supplies a PromocodeDataSource by taking a Realm from realmProvider on each get() and handing it
 * to CacheProvidersModule.providePromocodeCache. The constructor and create only store the module
 * and the provider. The static providePromocodeCache performs the module call and the null check,
 * and can take a Realm directly.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.PromocodeDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvidePromocodeCacheFactory implements Factory<PromocodeDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvidePromocodeCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public PromocodeDataSource get() {
    // Every get() resolves the Realm again and builds through the module anew.
    return providePromocodeCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvidePromocodeCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvidePromocodeCacheFactory(module, realmProvider);
  }

  public static PromocodeDataSource providePromocodeCache(CacheProvidersModule module, Realm realm) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePromocodeCache(realm));
  }
}
