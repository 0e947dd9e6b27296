/*
 * Supplies the AddressesRepository by gathering seven dependencies and passing them, with the held
 * RepositoriesModule, to provideAddressesRepository. The dependencies are three Realm data sources
 * (client addresses, selected delivery and client), the AddressesApi, the LocalitiesStore,
 * CoroutineDispatchers and the ExceptionHandlerManager. get() resolves each provider in field
 * order and delegates to the static method, which throws instead of returning null. create() takes
 * exactly the constructor's arguments, so either can build the factory.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.AddressesApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ClientAddressesDataSource;
import database.realm.base.ClientDataSource;
import database.realm.base.SelectedDeliveryRealmDataSource;

import domain.basic.repositories.AddressesRepository;

import javax.inject.Provider;

import localStore.base.stores.LocalitiesStore;

public final class RepositoriesModule_ProvideAddressesRepositoryFactory implements Factory<AddressesRepository> {
  private final RepositoriesModule module;

  /**
   * The field is named as a cache but typed ClientAddressesDataSource. Its position in the
   * argument lists is what binds it to the module's first data argument.
   */
  private final Provider<ClientAddressesDataSource> clientAddressesCacheProvider;

  private final Provider<SelectedDeliveryRealmDataSource> selectedDeliveryRealmDataSourceProvider;

  private final Provider<AddressesApi> addressesApiProvider;

  private final Provider<LocalitiesStore> localitiesStoreProvider;

  private final Provider<ClientDataSource> clientDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  /**
   * All seven providers have distinct type arguments, so reordering them here or in create() fails
   * to compile rather than miswiring a dependency.
   */
  public RepositoriesModule_ProvideAddressesRepositoryFactory(RepositoriesModule module,
      Provider<ClientAddressesDataSource> clientAddressesCacheProvider,
      Provider<SelectedDeliveryRealmDataSource> selectedDeliveryRealmDataSourceProvider,
      Provider<AddressesApi> addressesApiProvider,
      Provider<LocalitiesStore> localitiesStoreProvider,
      Provider<ClientDataSource> clientDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.module = module;
    this.clientAddressesCacheProvider = clientAddressesCacheProvider;
    this.selectedDeliveryRealmDataSourceProvider = selectedDeliveryRealmDataSourceProvider;
    this.addressesApiProvider = addressesApiProvider;
    this.localitiesStoreProvider = localitiesStoreProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  @Override
  public AddressesRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later ones are not asked and no repository is created.
    return provideAddressesRepository(module, clientAddressesCacheProvider.get(), selectedDeliveryRealmDataSourceProvider.get(), addressesApiProvider.get(), localitiesStoreProvider.get(), clientDataSourceProvider.get(), dispatchersProvider.get(), exceptionHandlerManagerProvider.get());
  }

  public static RepositoriesModule_ProvideAddressesRepositoryFactory create(
      RepositoriesModule module,
      Provider<ClientAddressesDataSource> clientAddressesCacheProvider,
      Provider<SelectedDeliveryRealmDataSource> selectedDeliveryRealmDataSourceProvider,
      Provider<AddressesApi> addressesApiProvider,
      Provider<LocalitiesStore> localitiesStoreProvider,
      Provider<ClientDataSource> clientDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    return new RepositoriesModule_ProvideAddressesRepositoryFactory(module, clientAddressesCacheProvider, selectedDeliveryRealmDataSourceProvider, addressesApiProvider, localitiesStoreProvider, clientDataSourceProvider, dispatchersProvider, exceptionHandlerManagerProvider);
  }

  /**
   * A static entry point lets a caller with ready dependencies build the repository without
   * wrapping each one in a Provider. It does the same null check that get() relies on.
   */
  public static AddressesRepository provideAddressesRepository(RepositoriesModule instance,
      ClientAddressesDataSource clientAddressesCache,
      SelectedDeliveryRealmDataSource selectedDeliveryRealmDataSource, AddressesApi addressesApi,
      LocalitiesStore localitiesStore, ClientDataSource clientDataSource,
      CoroutineDispatchers dispatchers, ExceptionHandlerManager exceptionHandlerManager) {
    // A null from the module is turned into a NullPointerException here, so callers of get() never
    // receive a null AddressesRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesRepository(clientAddressesCache, selectedDeliveryRealmDataSource, addressesApi, localitiesStore, clientDataSource, dispatchers, exceptionHandlerManager));
  }
}
