/*
 * Supplies an OrdersRepository built by the module's provideOrdersRepository from an orders API
 * client, an exception handler manager and coroutine dispatchers. It has the fewest dependencies
 * of these repository factories. The constructor and create keep the three providers. get resolves
 * them and calls the static method, which forwards to the module and rejects null.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.OrdersApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.repositories.OrdersRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final RepositoriesModule module;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideOrdersRepositoryFactory(RepositoriesModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrdersRepository get() {
    // Fetches the three dependencies in argument order and builds a repository through the module
    // on each call; nothing is cached.
    return provideOrdersRepository(module, ordersApiProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideOrdersRepositoryFactory create(RepositoriesModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvideOrdersRepositoryFactory(module, ordersApiProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static OrdersRepository provideOrdersRepository(RepositoriesModule instance,
      OrdersApi ordersApi, ExceptionHandlerManager exceptionHandlerManager,
      CoroutineDispatchers dispatchers) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a null OrdersRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(ordersApi, exceptionHandlerManager, dispatchers));
  }
}
