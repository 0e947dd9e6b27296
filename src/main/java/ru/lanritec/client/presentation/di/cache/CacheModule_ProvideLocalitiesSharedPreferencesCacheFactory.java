/*
 * Supplies LocalitiesSharedPreferencesDataSource by pulling a LocalitiesStore from its provider
 * and passing it to CacheModule.provideLocalitiesSharedPreferencesCache. The factory holds only
 * the module and the store provider, both fixed at construction; get() runs the whole chain again
 * on each call, and the static method guards against a null return so a failure shows up at the
 * point of injection.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.LocalitiesSharedPreferencesDataSource;

import javax.inject.Provider;

import localStore.base.stores.LocalitiesStore;

public final class CacheModule_ProvideLocalitiesSharedPreferencesCacheFactory implements Factory<LocalitiesSharedPreferencesDataSource> {
  private final CacheModule module;

  private final Provider<LocalitiesStore> localitiesStoreProvider;

  public CacheModule_ProvideLocalitiesSharedPreferencesCacheFactory(CacheModule module,
      Provider<LocalitiesStore> localitiesStoreProvider) {
    this.module = module;
    this.localitiesStoreProvider = localitiesStoreProvider;
  }

  @Override
  public LocalitiesSharedPreferencesDataSource get() {
    return provideLocalitiesSharedPreferencesCache(module, localitiesStoreProvider.get());
  }

  public static CacheModule_ProvideLocalitiesSharedPreferencesCacheFactory create(
      CacheModule module, Provider<LocalitiesStore> localitiesStoreProvider) {
    return new CacheModule_ProvideLocalitiesSharedPreferencesCacheFactory(module, localitiesStoreProvider);
  }

  public static LocalitiesSharedPreferencesDataSource provideLocalitiesSharedPreferencesCache(
      CacheModule instance, LocalitiesStore localitiesStore) {
    // Throws NullPointerException if the module method returns null, because this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalitiesSharedPreferencesCache(localitiesStore));
  }
}
