/*
 * Builds a MenuRepository from two API clients (client and menu), two Realm data sources (menu and
 * filters), an exception handler manager and coroutine dispatchers. It delegates to the module's
 * provideMenuRepository. The constructor and create only keep the providers. Each get call
 * resolves all of them and passes the values through the static provideMenuRepository, which
 * forwards them to the module and checks the result for null. The factory holds no repository of
 * its own.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.ClientApi;
import backend.lanritec.api.MenuApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.FiltersRealmDataSource;
import database.realm.base.MenuRealmDataSource;

import domain.basic.repositories.MenuRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final RepositoriesModule module;

  /**
   * Two API providers are kept separately: ClientApi and MenuApi are distinct types and each is
   * passed in its own argument position.
   */
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<MenuRealmDataSource> menuRealmDataSourceProvider;

  /**
   * Supplies the filters data source, which is passed to the module alongside the menu data source
   * in a separate parameter.
   */
  private final Provider<FiltersRealmDataSource> filtersRealmDataSourceProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideMenuRepositoryFactory(RepositoriesModule module,
      Provider<ClientApi> clientApiProvider, Provider<MenuApi> menuApiProvider,
      Provider<MenuRealmDataSource> menuRealmDataSourceProvider,
      Provider<FiltersRealmDataSource> filtersRealmDataSourceProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.menuApiProvider = menuApiProvider;
    this.menuRealmDataSourceProvider = menuRealmDataSourceProvider;
    this.filtersRealmDataSourceProvider = filtersRealmDataSourceProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MenuRepository get() {
    // Each of the six providers is asked in turn on every call. A provider that throws stops the
    // rest, and the module method is then never reached.
    return provideMenuRepository(module, clientApiProvider.get(), menuApiProvider.get(), menuRealmDataSourceProvider.get(), filtersRealmDataSourceProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideMenuRepositoryFactory create(RepositoriesModule module,
      Provider<ClientApi> clientApiProvider, Provider<MenuApi> menuApiProvider,
      Provider<MenuRealmDataSource> menuRealmDataSourceProvider,
      Provider<FiltersRealmDataSource> filtersRealmDataSourceProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Same effect as the constructor, with arguments in the identical order.
    return new RepositoriesModule_ProvideMenuRepositoryFactory(module, clientApiProvider, menuApiProvider, menuRealmDataSourceProvider, filtersRealmDataSourceProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static MenuRepository provideMenuRepository(RepositoriesModule instance,
      ClientApi clientApi, MenuApi menuApi, MenuRealmDataSource menuRealmDataSource,
      FiltersRealmDataSource filtersRealmDataSource,
      ExceptionHandlerManager exceptionHandlerManager, CoroutineDispatchers dispatchers) {
    // A null returned by the module method surfaces here as a NullPointerException rather than as
    // a null MenuRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(clientApi, menuApi, menuRealmDataSource, filtersRealmDataSource, exceptionHandlerManager, dispatchers));
  }
}
