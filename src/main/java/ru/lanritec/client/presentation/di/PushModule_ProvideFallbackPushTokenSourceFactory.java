/*
 * Supplies the fallback PushTokenSource from PushModule.INSTANCE; since it needs no inputs, a
 * single shared factory serves all callers.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import platform.services.common.PushTokenSource;

public final class PushModule_ProvideFallbackPushTokenSourceFactory implements Factory<PushTokenSource> {
  @Override
  public PushTokenSource get() {
    return provideFallbackPushTokenSource();
  }

  public static PushModule_ProvideFallbackPushTokenSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushTokenSource provideFallbackPushTokenSource() {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideFallbackPushTokenSource());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the single
   * factory is created lazily and class initialization guarantees it is built once, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvideFallbackPushTokenSourceFactory INSTANCE = new PushModule_ProvideFallbackPushTokenSourceFactory();
  }
}
