/*
 * Supplies an ActiveClientOrderDataSource by taking a Realm from realmProvider on each get() and
 * passing it to CacheProvidersModule.provideActiveClientOrderCache. The constructor and create
 * only store the module and the provider. The static provideActiveClientOrderCache makes the
 * module call and the null check, and can be used with a Realm already in hand.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ActiveClientOrderDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideActiveClientOrderCacheFactory implements Factory<ActiveClientOrderDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  public CacheProvidersModule_ProvideActiveClientOrderCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public ActiveClientOrderDataSource get() {
    // Nothing is cached; each call resolves the Realm again and builds through the module anew.
    return provideActiveClientOrderCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideActiveClientOrderCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideActiveClientOrderCacheFactory(module, realmProvider);
  }

  public static ActiveClientOrderDataSource provideActiveClientOrderCache(
      CacheProvidersModule module, Realm realm) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideActiveClientOrderCache(realm));
  }
}
