/*
 * Builds the Huawei PushTokenSource by passing a Context and a CoroutineDispatchers to
 * PushModule.INSTANCE.provideHuaweiPushTokenSource. Dagger calls get(), which reads both providers
 * and forwards the values to the static provide method. A caller that already holds the two values
 * can call that static method directly.
 */
package ru.lanritec.client.presentation.di;

import android.content.Context;

import common.domain.coroutineDispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.services.common.PushTokenSource;

public final class PushModule_ProvideHuaweiPushTokenSourceFactory implements Factory<PushTokenSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PushModule_ProvideHuaweiPushTokenSourceFactory(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PushTokenSource get() {
    // Both providers are asked again on every call, and so is the module; this class stores no
    // result between calls.
    return provideHuaweiPushTokenSource(contextProvider.get(), coroutineDispatchersProvider.get());
  }

  public static PushModule_ProvideHuaweiPushTokenSourceFactory create(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PushModule_ProvideHuaweiPushTokenSourceFactory(contextProvider, coroutineDispatchersProvider);
  }

  public static PushTokenSource provideHuaweiPushTokenSource(Context context,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null source.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideHuaweiPushTokenSource(context, coroutineDispatchers));
  }
}
