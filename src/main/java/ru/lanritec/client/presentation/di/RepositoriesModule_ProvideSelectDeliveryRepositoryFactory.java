/*
 * Builds a SelectedDeliveryRepository from three Realm data sources and an
 * ExceptionHandlerManager. Each of these comes from its own provider when get() runs and is passed
 * to RepositoriesModule.provideSelectDeliveryRepository. The constructor and create only store
 * references. get() delegates to the static provideSelectDeliveryRepository, which rejects a null
 * result from the module.
 */
package ru.lanritec.client.presentation.di;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ClientAddressesDataSource;
import database.realm.base.SelectedDeliveryRealmDataSource;
import database.realm.base.TradeObjectsRealmDataSource;

import domain.basic.repositories.SelectedDeliveryRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSelectDeliveryRepositoryFactory implements Factory<SelectedDeliveryRepository> {
  private final RepositoriesModule module;

  /**
   * Supplies the SelectedDeliveryRealmDataSource, which the module receives as realmCache.
   */
  private final Provider<SelectedDeliveryRealmDataSource> realmCacheProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<TradeObjectsRealmDataSource> tradeObjectsRealmCacheProvider;

  /**
   * Supplies the ClientAddressesDataSource, which the module receives as addresseesRealmCache.
   */
  private final Provider<ClientAddressesDataSource> addresseesRealmCacheProvider;

  public RepositoriesModule_ProvideSelectDeliveryRepositoryFactory(RepositoriesModule module,
      Provider<SelectedDeliveryRealmDataSource> realmCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<TradeObjectsRealmDataSource> tradeObjectsRealmCacheProvider,
      Provider<ClientAddressesDataSource> addresseesRealmCacheProvider) {
    this.module = module;
    this.realmCacheProvider = realmCacheProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.tradeObjectsRealmCacheProvider = tradeObjectsRealmCacheProvider;
    this.addresseesRealmCacheProvider = addresseesRealmCacheProvider;
  }

  @Override
  public SelectedDeliveryRepository get() {
    // The four providers are resolved in the order the module method takes its parameters:
    // selected delivery source, exception handler, trade objects source, then the client addresses
    // source. No result is kept between calls.
    return provideSelectDeliveryRepository(module, realmCacheProvider.get(), exceptionHandlerManagerProvider.get(), tradeObjectsRealmCacheProvider.get(), addresseesRealmCacheProvider.get());
  }

  public static RepositoriesModule_ProvideSelectDeliveryRepositoryFactory create(
      RepositoriesModule module,
      Provider<SelectedDeliveryRealmDataSource> realmCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<TradeObjectsRealmDataSource> tradeObjectsRealmCacheProvider,
      Provider<ClientAddressesDataSource> addresseesRealmCacheProvider) {
    // Same as calling the constructor directly with these arguments.
    return new RepositoriesModule_ProvideSelectDeliveryRepositoryFactory(module, realmCacheProvider, exceptionHandlerManagerProvider, tradeObjectsRealmCacheProvider, addresseesRealmCacheProvider);
  }

  public static SelectedDeliveryRepository provideSelectDeliveryRepository(RepositoriesModule module,
      SelectedDeliveryRealmDataSource realmCache,
      ExceptionHandlerManager exceptionHandlerManager,
      TradeObjectsRealmDataSource tradeObjectsRealmCache,
      ClientAddressesDataSource addresseesRealmCache) {
    // Throws a NullPointerException if the module returns null; otherwise returns the module's
    // repository as it is.
    return Preconditions.checkNotNullFromProvides(module.provideSelectDeliveryRepository(realmCache, exceptionHandlerManager, tradeObjectsRealmCache, addresseesRealmCache));
  }
}
