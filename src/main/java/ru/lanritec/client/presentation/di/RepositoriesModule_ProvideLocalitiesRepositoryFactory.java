/*
 * Creates a LocalitiesRepository by resolving a localities Realm data source, an addresses API
 * client, a LocalitiesStore, an exception handler manager and coroutine dispatchers. It passes
 * them to the module's provideLocalitiesRepository. Providers are captured by the constructor or
 * create and are only resolved inside get. The static provideLocalitiesRepository performs the
 * module call and the null check, so it can also be used with instances obtained elsewhere.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.AddressesApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.LocalitiesRealmDataSource;

import domain.basic.repositories.LocalitiesRepository;

import javax.inject.Provider;

import localStore.base.stores.LocalitiesStore;

public final class RepositoriesModule_ProvideLocalitiesRepositoryFactory implements Factory<LocalitiesRepository> {
  private final RepositoriesModule module;

  /**
   * The Realm data source is the first parameter in this factory, ahead of the API client. The
   * delivery factory uses the opposite order, so the positional calls below follow this signature.
   */
  private final Provider<LocalitiesRealmDataSource> realmCacheProvider;

  private final Provider<AddressesApi> addressesApiProvider;

  /**
   * The one dependency taken from a local store rather than from an API client or a Realm data
   * source.
   */
  private final Provider<LocalitiesStore> localitiesStoreProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideLocalitiesRepositoryFactory(RepositoriesModule module,
      Provider<LocalitiesRealmDataSource> realmCacheProvider,
      Provider<AddressesApi> addressesApiProvider,
      Provider<LocalitiesStore> localitiesStoreProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.realmCacheProvider = realmCacheProvider;
    this.addressesApiProvider = addressesApiProvider;
    this.localitiesStoreProvider = localitiesStoreProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LocalitiesRepository get() {
    // Resolves the five providers in the order the arguments are written, then builds through the
    // module, once for each call to get.
    return provideLocalitiesRepository(module, realmCacheProvider.get(), addressesApiProvider.get(), localitiesStoreProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideLocalitiesRepositoryFactory create(
      RepositoriesModule module, Provider<LocalitiesRealmDataSource> realmCacheProvider,
      Provider<AddressesApi> addressesApiProvider,
      Provider<LocalitiesStore> localitiesStoreProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvideLocalitiesRepositoryFactory(module, realmCacheProvider, addressesApiProvider, localitiesStoreProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static LocalitiesRepository provideLocalitiesRepository(RepositoriesModule instance,
      LocalitiesRealmDataSource realmCache, AddressesApi addressesApi,
      LocalitiesStore localitiesStore, ExceptionHandlerManager exceptionHandlerManager,
      CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // LocalitiesRepository obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalitiesRepository(realmCache, addressesApi, localitiesStore, exceptionHandlerManager, dispatchers));
  }
}
