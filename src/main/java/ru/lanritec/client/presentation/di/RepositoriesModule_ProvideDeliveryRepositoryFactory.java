/*
 * Supplies a DeliveryRepository by taking an addresses API client, trade-object and sector Realm
 * data sources, an exception handler manager and coroutine dispatchers from providers. It passes
 * them to the module's provideDeliveryRepository. Building the factory, through the constructor or
 * create, only records the providers; their values are fetched inside get. The static
 * provideDeliveryRepository can also be called directly with ready instances. In both paths a null
 * from the module is rejected.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.AddressesApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.SectorsRealmDataSource;
import database.realm.base.TradeObjectsRealmDataSource;

import domain.basic.repositories.DeliveryRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final RepositoriesModule module;

  private final Provider<AddressesApi> addressesApiProvider;

  /**
   * Holds the trade-objects data source provider; its value reaches the module under the parameter
   * name realmCache.
   */
  private final Provider<TradeObjectsRealmDataSource> realmCacheProvider;

  private final Provider<SectorsRealmDataSource> sectorsRealmDataSourceProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideDeliveryRepositoryFactory(RepositoriesModule module,
      Provider<AddressesApi> addressesApiProvider,
      Provider<TradeObjectsRealmDataSource> realmCacheProvider,
      Provider<SectorsRealmDataSource> sectorsRealmDataSourceProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.addressesApiProvider = addressesApiProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.sectorsRealmDataSourceProvider = sectorsRealmDataSourceProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Fetches a fresh value from each of the five providers and builds through the module on every
   * call. Any reuse of one repository across calls therefore depends on how the caller wraps this
   * factory, not on anything kept here.
   */
  @Override
  public DeliveryRepository get() {
    return provideDeliveryRepository(module, addressesApiProvider.get(), realmCacheProvider.get(), sectorsRealmDataSourceProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideDeliveryRepositoryFactory create(
      RepositoriesModule module, Provider<AddressesApi> addressesApiProvider,
      Provider<TradeObjectsRealmDataSource> realmCacheProvider,
      Provider<SectorsRealmDataSource> sectorsRealmDataSourceProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Static counterpart of the constructor. It takes the same six arguments in the same order.
    return new RepositoriesModule_ProvideDeliveryRepositoryFactory(module, addressesApiProvider, realmCacheProvider, sectorsRealmDataSourceProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(RepositoriesModule instance,
      AddressesApi addressesApi, TradeObjectsRealmDataSource realmCache,
      SectorsRealmDataSource sectorsRealmDataSource,
      ExceptionHandlerManager exceptionHandlerManager, CoroutineDispatchers dispatchers) {
    // Null from the module method becomes a NullPointerException here, so a DeliveryRepository
    // returned by get is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryRepository(addressesApi, realmCache, sectorsRealmDataSource, exceptionHandlerManager, dispatchers));
  }
}
