/*
 * Builds the ClientRepository from the ClientStore, the ClientApi, a ClientDataSource, the
 * ExceptionHandlerManager and CoroutineDispatchers, passed to provideClientRepository on the held
 * RepositoriesModule. get() resolves the five providers in the order shown and delegates to the
 * static method, which rejects a null result. Here the store comes before the API, unlike the auth
 * factory, which lists its APIs first.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.ClientApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ClientDataSource;

import domain.basic.repositories.ClientRepository;

import javax.inject.Provider;

import localStore.base.stores.ClientStore;

public final class RepositoriesModule_ProvideClientRepositoryFactory implements Factory<ClientRepository> {
  private final RepositoriesModule module;

  private final Provider<ClientStore> clientStoreProvider;

  private final Provider<ClientApi> clientApiProvider;

  /**
   * Named as a cache but typed ClientDataSource, the same type the auth and addresses factories
   * receive under other names.
   */
  private final Provider<ClientDataSource> clientCacheProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideClientRepositoryFactory(RepositoriesModule module,
      Provider<ClientStore> clientStoreProvider, Provider<ClientApi> clientApiProvider,
      Provider<ClientDataSource> clientCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.clientStoreProvider = clientStoreProvider;
    this.clientApiProvider = clientApiProvider;
    this.clientCacheProvider = clientCacheProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ClientRepository get() {
    // Each call queries every provider and the module again; a provider that throws stops the call
    // before the module method runs.
    return provideClientRepository(module, clientStoreProvider.get(), clientApiProvider.get(), clientCacheProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideClientRepositoryFactory create(
      RepositoriesModule module, Provider<ClientStore> clientStoreProvider,
      Provider<ClientApi> clientApiProvider, Provider<ClientDataSource> clientCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvideClientRepositoryFactory(module, clientStoreProvider, clientApiProvider, clientCacheProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static ClientRepository provideClientRepository(RepositoriesModule instance,
      ClientStore clientStore, ClientApi clientApi, ClientDataSource clientCache,
      ExceptionHandlerManager exceptionHandlerManager, CoroutineDispatchers dispatchers) {
    // Calling through instance means a null module throws here. checkNotNullFromProvides throws if
    // the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepository(clientStore, clientApi, clientCache, exceptionHandlerManager, dispatchers));
  }
}
