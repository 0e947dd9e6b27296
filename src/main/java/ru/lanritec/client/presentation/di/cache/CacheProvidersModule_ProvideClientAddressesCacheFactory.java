/*
 * Supplies a ClientAddressesDataSource by taking a Realm from realmProvider on each get() and
 * passing it to CacheProvidersModule.provideClientAddressesCache. The constructor and create do
 * nothing beyond storing the module and the provider. The static provideClientAddressesCache does
 * the module call and rejects a null result.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ClientAddressesDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideClientAddressesCacheFactory implements Factory<ClientAddressesDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideClientAddressesCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public ClientAddressesDataSource get() {
    // The Realm is resolved again on every call and the module builds anew; this class caches
    // nothing.
    return provideClientAddressesCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideClientAddressesCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideClientAddressesCacheFactory(module, realmProvider);
  }

  public static ClientAddressesDataSource provideClientAddressesCache(CacheProvidersModule module,
      Realm realm) {
    // Throws a NullPointerException if the module returns null instead of a data source.
    return Preconditions.checkNotNullFromProvides(module.provideClientAddressesCache(realm));
  }
}
