/*
 * Builds the AuthRepository from two APIs (AuthApi and ClientApi), the AuthorizationStore, a
 * ClientDataSource, the ClientStore, the ExceptionHandlerManager and CoroutineDispatchers. These
 * are passed with the held RepositoriesModule to provideAuthRepository. get() resolves the seven
 * providers on every call, in constructor order, and hands them to the static method. That method
 * throws if the module returns null. ClientDataSource and ClientStore both appear here, so the
 * repository receives the database-backed client data and the local client store side by side.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.AuthApi;
import backend.lanritec.api.ClientApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.ClientDataSource;

import domain.basic.repositories.AuthRepository;

import javax.inject.Provider;

import localStore.base.stores.AuthorizationStore;
import localStore.base.stores.ClientStore;

public final class RepositoriesModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoriesModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<AuthorizationStore> authorizationStoreProvider;

  private final Provider<ClientDataSource> clientDataSourceProvider;

  private final Provider<ClientStore> clientStoreProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Here the ExceptionHandlerManager provider comes before the CoroutineDispatchers provider, the
   * reverse of the addresses factory. Each factory follows its own module method's order, so an
   * argument list copied from another factory would not compile.
   */
  public RepositoriesModule_ProvideAuthRepositoryFactory(RepositoriesModule module,
      Provider<AuthApi> authApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<AuthorizationStore> authorizationStoreProvider,
      Provider<ClientDataSource> clientDataSourceProvider,
      Provider<ClientStore> clientStoreProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.authorizationStoreProvider = authorizationStoreProvider;
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.clientStoreProvider = clientStoreProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthRepository get() {
    // Every dependency is fetched again on each call, so any sharing of instances depends on the
    // providers passed in, not on this class.
    return provideAuthRepository(module, authApiProvider.get(), clientApiProvider.get(), authorizationStoreProvider.get(), clientDataSourceProvider.get(), clientStoreProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideAuthRepositoryFactory create(RepositoriesModule module,
      Provider<AuthApi> authApiProvider, Provider<ClientApi> clientApiProvider,
      Provider<AuthorizationStore> authorizationStoreProvider,
      Provider<ClientDataSource> clientDataSourceProvider,
      Provider<ClientStore> clientStoreProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvideAuthRepositoryFactory(module, authApiProvider, clientApiProvider, authorizationStoreProvider, clientDataSourceProvider, clientStoreProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoriesModule instance,
      AuthApi authApi, ClientApi clientApi, AuthorizationStore authorizationStore,
      ClientDataSource clientDataSource, ClientStore clientStore,
      ExceptionHandlerManager exceptionHandlerManager, CoroutineDispatchers dispatchers) {
    // The module is called through instance, so a null module throws here, and a null repository
    // is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authApi, clientApi, authorizationStore, clientDataSource, clientStore, exceptionHandlerManager, dispatchers));
  }
}
