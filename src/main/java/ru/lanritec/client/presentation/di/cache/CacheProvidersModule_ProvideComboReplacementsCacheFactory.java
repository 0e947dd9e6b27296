/*
 * Supplies a ComboReplacementsRealmDataSource to Dagger by passing a Realm from the provider to
 * CacheProvidersModule.provideComboReplacementsCache. get() fetches the Realm and delegates to the
 * static method, which rejects a null result from the module.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.ComboReplacementsRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideComboReplacementsCacheFactory implements Factory<ComboReplacementsRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideComboReplacementsCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public ComboReplacementsRealmDataSource get() {
    // A Realm is fetched on every call, and this factory keeps no data source of its own between
    // calls.
    return provideComboReplacementsCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideComboReplacementsCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideComboReplacementsCacheFactory(module, realmProvider);
  }

  public static ComboReplacementsRealmDataSource provideComboReplacementsCache(
      CacheProvidersModule module, Realm realm) {
    return Preconditions.checkNotNullFromProvides(module.provideComboReplacementsCache(realm));
  }
}
