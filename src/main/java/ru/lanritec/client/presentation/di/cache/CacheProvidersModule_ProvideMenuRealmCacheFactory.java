/*
 * Supplies a MenuRealmDataSource by resolving a Realm from realmProvider on each get() and passing
 * it to CacheProvidersModule.provideMenuRealmCache. Construction only stores references. The
 * static provideMenuRealmCache makes the module call and rejects a null result, and can be called
 * directly with a Realm.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.MenuRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideMenuRealmCacheFactory implements Factory<MenuRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideMenuRealmCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public MenuRealmDataSource get() {
    // Each call resolves the Realm and calls the module again; no instance is kept.
    return provideMenuRealmCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideMenuRealmCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideMenuRealmCacheFactory(module, realmProvider);
  }

  public static MenuRealmDataSource provideMenuRealmCache(CacheProvidersModule module, Realm realm) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMenuRealmCache(realm));
  }
}
