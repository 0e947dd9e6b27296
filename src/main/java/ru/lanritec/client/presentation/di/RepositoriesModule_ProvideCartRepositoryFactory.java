/*
 * Creates the CartRepository from a CartApi, a MenuRealmDataSource, a SaveOrderDataDataSource, the
 * ExceptionHandlerManager and CoroutineDispatchers, all passed to provideCartRepository on the
 * held RepositoriesModule. get() resolves the five providers in field order on each call and
 * delegates to the static method. That method throws if the module yields null. The constructor
 * and create() take the same six arguments in the same order.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.CartApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.MenuRealmDataSource;
import database.realm.base.SaveOrderDataDataSource;

import domain.basic.repositories.CartRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final RepositoriesModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<MenuRealmDataSource> menuRealmDataSourceProvider;

  /**
   * The name says save order date cache while the type is SaveOrderDataDataSource. The type is
   * what the compiler checks, and the name is used unchanged throughout this class.
   */
  private final Provider<SaveOrderDataDataSource> saveOrderDateCacheProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The five providers all have distinct type arguments, so a reordered parameter list here is
   * caught at compile time.
   */
  public RepositoriesModule_ProvideCartRepositoryFactory(RepositoriesModule module,
      Provider<CartApi> cartApiProvider,
      Provider<MenuRealmDataSource> menuRealmDataSourceProvider,
      Provider<SaveOrderDataDataSource> saveOrderDateCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.menuRealmDataSourceProvider = menuRealmDataSourceProvider;
    this.saveOrderDateCacheProvider = saveOrderDateCacheProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CartRepository get() {
    // The two Realm data sources are resolved before the error handler and dispatchers. If either
    // of them throws, the later providers are not queried and no repository is built.
    return provideCartRepository(module, cartApiProvider.get(), menuRealmDataSourceProvider.get(), saveOrderDateCacheProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideCartRepositoryFactory create(RepositoriesModule module,
      Provider<CartApi> cartApiProvider,
      Provider<MenuRealmDataSource> menuRealmDataSourceProvider,
      Provider<SaveOrderDataDataSource> saveOrderDateCacheProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvideCartRepositoryFactory(module, cartApiProvider, menuRealmDataSourceProvider, saveOrderDateCacheProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static CartRepository provideCartRepository(RepositoriesModule instance, CartApi cartApi,
      MenuRealmDataSource menuRealmDataSource, SaveOrderDataDataSource saveOrderDateCache,
      ExceptionHandlerManager exceptionHandlerManager, CoroutineDispatchers dispatchers) {
    // Both the module call and the null check run on every get(), so a null repository always
    // surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(cartApi, menuRealmDataSource, saveOrderDateCache, exceptionHandlerManager, dispatchers));
  }
}
