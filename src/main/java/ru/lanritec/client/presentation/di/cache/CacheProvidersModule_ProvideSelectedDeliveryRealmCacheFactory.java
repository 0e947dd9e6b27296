/*
 * Builds a SelectedDeliveryRealmDataSource for injection. get() takes a Realm from realmProvider
 * and passes it, with the stored module, to the static provide method, which delegates to
 * CacheProvidersModule. No instance is kept between calls.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.SelectedDeliveryRealmDataSource;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class CacheProvidersModule_ProvideSelectedDeliveryRealmCacheFactory implements Factory<SelectedDeliveryRealmDataSource> {
  private final CacheProvidersModule module;

  private final Provider<Realm> realmProvider;

  /**
   * Stores the providers without calling them; the Realm is resolved only later, in get().
   */
  public CacheProvidersModule_ProvideSelectedDeliveryRealmCacheFactory(CacheProvidersModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public SelectedDeliveryRealmDataSource get() {
    return provideSelectedDeliveryRealmCache(module, realmProvider.get());
  }

  public static CacheProvidersModule_ProvideSelectedDeliveryRealmCacheFactory create(
      CacheProvidersModule module, Provider<Realm> realmProvider) {
    return new CacheProvidersModule_ProvideSelectedDeliveryRealmCacheFactory(module, realmProvider);
  }

  public static SelectedDeliveryRealmDataSource provideSelectedDeliveryRealmCache(
      CacheProvidersModule module, Realm realm) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSelectedDeliveryRealmCache(realm));
  }
}
