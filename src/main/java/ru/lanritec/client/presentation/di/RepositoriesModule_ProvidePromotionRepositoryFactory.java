/*
 * Builds a PromotionRepository by taking eight dependencies from their providers and passing them,
 * with the RepositoriesModule instance, to the module's providePromotionRepository method. The
 * constructor and create only store the module and the providers. Nothing is resolved until get()
 * runs. get() forwards to the static providePromotionRepository, which a caller can also use
 * directly with instances it already holds. The module's result is checked for null before it is
 * returned, so a null from the module fails here rather than further on.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.CartApi;
import backend.lanritec.api.MenuApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.realm.base.PromocodeDataSource;
import database.realm.base.StoriesRealmDataSource;

import domain.basic.repositories.CartHolderInMemory;
import domain.basic.repositories.PromotionRepository;

import javax.inject.Provider;

import localStore.base.stores.TradeAreaStore;

public final class RepositoriesModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  /**
   * The module whose providePromotionRepository method builds the repository; every get() call on
   * this factory uses this same instance.
   */
  private final RepositoriesModule module;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<PromocodeDataSource> promocodeDataSourceProvider;

  /**
   * Supplies the StoriesRealmDataSource that the module receives as its storiesDataSource
   * argument.
   */
  private final Provider<StoriesRealmDataSource> storiesCacheProvider;

  private final Provider<CartHolderInMemory> cartHolderInMemoryProvider;

  private final Provider<TradeAreaStore> tradeAreaStoreProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only stores references; nothing is resolved or checked here, so a null provider fails only
   * when get() first calls it.
   */
  public RepositoriesModule_ProvidePromotionRepositoryFactory(RepositoriesModule module,
      Provider<MenuApi> menuApiProvider, Provider<CartApi> cartApiProvider,
      Provider<PromocodeDataSource> promocodeDataSourceProvider,
      Provider<StoriesRealmDataSource> storiesCacheProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<TradeAreaStore> tradeAreaStoreProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.menuApiProvider = menuApiProvider;
    this.cartApiProvider = cartApiProvider;
    this.promocodeDataSourceProvider = promocodeDataSourceProvider;
    this.storiesCacheProvider = storiesCacheProvider;
    this.cartHolderInMemoryProvider = cartHolderInMemoryProvider;
    this.tradeAreaStoreProvider = tradeAreaStoreProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PromotionRepository get() {
    // Each call asks all eight providers again, left to right in the order listed, and calls the
    // module anew. This class keeps no instance, so repeated get() calls return whatever the
    // module and providers hand back on that call.
    return providePromotionRepository(module, menuApiProvider.get(), cartApiProvider.get(), promocodeDataSourceProvider.get(), storiesCacheProvider.get(), cartHolderInMemoryProvider.get(), tradeAreaStoreProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static RepositoriesModule_ProvidePromotionRepositoryFactory create(
      RepositoriesModule module, Provider<MenuApi> menuApiProvider,
      Provider<CartApi> cartApiProvider, Provider<PromocodeDataSource> promocodeDataSourceProvider,
      Provider<StoriesRealmDataSource> storiesCacheProvider,
      Provider<CartHolderInMemory> cartHolderInMemoryProvider,
      Provider<TradeAreaStore> tradeAreaStoreProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvidePromotionRepositoryFactory(module, menuApiProvider, cartApiProvider, promocodeDataSourceProvider, storiesCacheProvider, cartHolderInMemoryProvider, tradeAreaStoreProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static PromotionRepository providePromotionRepository(RepositoriesModule module,
      MenuApi menuApi, CartApi cartApi, PromocodeDataSource promocodeDataSource,
      StoriesRealmDataSource storiesDataSource, CartHolderInMemory cartHolderInMemory,
      TradeAreaStore tradeAreaStore, ExceptionHandlerManager exceptionHandlerManager,
      CoroutineDispatchers dispatchers) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, and otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(module.providePromotionRepository(menuApi, cartApi, promocodeDataSource, storiesDataSource, cartHolderInMemory, tradeAreaStore, exceptionHandlerManager, dispatchers));
  }
}
