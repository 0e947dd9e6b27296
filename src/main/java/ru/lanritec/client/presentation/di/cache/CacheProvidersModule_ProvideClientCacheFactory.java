/*
 * Supplies a ClientDataSource by resolving a Realm from realmProvider on each get() and passing it
 * to CacheProvidersModule.provideClientCache. Construction only stores references. The static
 * provideClientCache performs the module call and the null check, and can take a Realm directly.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ClientDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideClientCacheFactory implements Factory<ClientDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideClientCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public ClientDataSource get() {
    // Each call resolves the Realm and asks the module again; nothing is cached.
    return provideClientCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideClientCacheFactory create(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideClientCacheFactory(module, realmProvider);
  }

  public static ClientDataSource provideClientCache(CacheProvidersModule module, Realm realm) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideClientCache(realm));
  }
}
