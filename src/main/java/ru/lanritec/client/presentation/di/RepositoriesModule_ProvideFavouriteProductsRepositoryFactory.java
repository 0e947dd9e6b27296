/*
 * Produces a FavouriteProductsRepository from a client API, a menu Realm data source, coroutine
 * dispatchers and an exception handler manager by delegating to the module's
 * provideFavouriteProductsRepository. The providers are stored at construction and only resolved
 * inside get. get resolves each of them once per call and routes the values through the static
 * method, which checks the result for null.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.ClientApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.MenuRealmDataSource;

import domain.basic.repositories.FavouriteProductsRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideFavouriteProductsRepositoryFactory implements Factory<FavouriteProductsRepository> {
  private final RepositoriesModule module;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<MenuRealmDataSource> menuRealmDataSourceProvider;

  /**
   * Here the dispatchers come before the exception handler manager, in the constructor, in create
   * and in the static method. This matches the module method's parameter order, which differs from
   * the contacts and delivery factories.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  public RepositoriesModule_ProvideFavouriteProductsRepositoryFactory(RepositoriesModule module,
      Provider<ClientApi> clientApiProvider,
      Provider<MenuRealmDataSource> menuRealmDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.menuRealmDataSourceProvider = menuRealmDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  /**
   * No caching happens at this level: each call resolves all four providers and invokes the module
   * again.
   */
  @Override
  public FavouriteProductsRepository get() {
    return provideFavouriteProductsRepository(module, clientApiProvider.get(), menuRealmDataSourceProvider.get(), dispatchersProvider.get(), exceptionHandlerManagerProvider.get());
  }

  public static RepositoriesModule_ProvideFavouriteProductsRepositoryFactory create(
      RepositoriesModule module, Provider<ClientApi> clientApiProvider,
      Provider<MenuRealmDataSource> menuRealmDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    // Does nothing beyond the constructor, so providers passed here are still unresolved when it
    // returns.
    return new RepositoriesModule_ProvideFavouriteProductsRepositoryFactory(module, clientApiProvider, menuRealmDataSourceProvider, dispatchersProvider, exceptionHandlerManagerProvider);
  }

  public static FavouriteProductsRepository provideFavouriteProductsRepository(
      RepositoriesModule instance, ClientApi clientApi,
      MenuRealmDataSource menuRealmDataSource, CoroutineDispatchers dispatchers,
      ExceptionHandlerManager exceptionHandlerManager) {
    // A null result from the module method is stopped here with a NullPointerException instead of
    // reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteProductsRepository(clientApi, menuRealmDataSource, dispatchers, exceptionHandlerManager));
  }
}
