/*
 * Creates the Firebase PushTokenSource by giving PushModule.INSTANCE the CoroutineDispatchers
 * resolved from the stored provider. No module instance is held, because the module is reached
 * statically. Every get() resolves the dispatchers and calls the module again, so this factory
 * keeps no token source of its own.
 */
package ru.lanritec.client.presentation.di;

import common.domain.coroutineDispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.services.common.PushTokenSource;

public final class PushModule_ProvideFirebasePushTokenSourceFactory implements Factory<PushTokenSource> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PushModule_ProvideFirebasePushTokenSourceFactory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PushTokenSource get() {
    return provideFirebasePushTokenSource(coroutineDispatchersProvider.get());
  }

  public static PushModule_ProvideFirebasePushTokenSourceFactory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PushModule_ProvideFirebasePushTokenSourceFactory(coroutineDispatchersProvider);
  }

  public static PushTokenSource provideFirebasePushTokenSource(
      CoroutineDispatchers dispatchers) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideFirebasePushTokenSource(dispatchers));
  }
}
