/*
 * Supplies a ContactsInfoRealmDataSource by taking a Realm from realmProvider each time get() runs
 * and handing it to CacheProvidersModule.provideContactsInfoCache. The constructor and create only
 * keep references. The static provideContactsInfoCache does the module call and the null check,
 * and is usable with a Realm already resolved.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ContactsInfoRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideContactsInfoCacheFactory implements Factory<ContactsInfoRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideContactsInfoCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public ContactsInfoRealmDataSource get() {
    // No instance is kept, so each get() resolves the Realm and calls the module again.
    return provideContactsInfoCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideContactsInfoCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideContactsInfoCacheFactory(module, realmProvider);
  }

  public static ContactsInfoRealmDataSource provideContactsInfoCache(CacheProvidersModule module,
      Realm realm) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideContactsInfoCache(realm));
  }
}
