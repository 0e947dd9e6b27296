/*
 * Builds a RatingRepository when asked. It takes an OrdersApi, an ExceptionHandlerManager and
 * CoroutineDispatchers from stored providers and hands them to
 * RepositoriesModule.provideRatingRepository. The constructor and create only keep references, so
 * resolution happens in get(). get() delegates to the static provideRatingRepository, which can
 * also be called with instances already in hand.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.OrdersApi;

import common.domain.coroutineDispatchers.CoroutineDispatchers;
import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.repositories.RatingRepository;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideRatingRepositoryFactory implements Factory<RatingRepository> {
  private final RepositoriesModule module;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RepositoriesModule_ProvideRatingRepositoryFactory(RepositoriesModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RatingRepository get() {
    // The providers are asked in argument order on every call and nothing is cached, so each get()
    // goes to the module again.
    return provideRatingRepository(module, ordersApiProvider.get(), exceptionHandlerManagerProvider.get(), dispatchersProvider.get());
  }

  public static RepositoriesModule_ProvideRatingRepositoryFactory create(RepositoriesModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RepositoriesModule_ProvideRatingRepositoryFactory(module, ordersApiProvider, exceptionHandlerManagerProvider, dispatchersProvider);
  }

  public static RatingRepository provideRatingRepository(RepositoriesModule module,
      OrdersApi ordersApi, ExceptionHandlerManager exceptionHandlerManager,
      CoroutineDispatchers dispatchers) {
    // A null from the module becomes a NullPointerException here rather than a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideRatingRepository(ordersApi, exceptionHandlerManager, dispatchers));
  }
}
