/*
 * Assembles a PushTokenSourceProvider by passing three PushTokenSource candidates (firebase,
 * huawei and fallback) and a PlatformServices value to
 * PushModule.INSTANCE.providePushTokenSourceProvider. get() resolves all four providers in
 * declaration order on every call and hands them to the static method. That method turns a null
 * result into an exception. create() and the constructor take the same four providers in the same
 * order.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.services.common.PlatformServices;
import platform.services.common.PushTokenSource;
import platform.services.integration.PushTokenSourceProvider;

public final class PushModule_ProvidePushTokenSourceProviderFactory implements Factory<PushTokenSourceProvider> {
  /**
   * The three token-source fields share one type, so their position in the constructor and in
   * create() is all that maps each provider to its role. A swapped pair compiles without error.
   */
  private final Provider<PushTokenSource> firebasePushTokenSourceProvider;

  private final Provider<PushTokenSource> huaweiPushTokenSourceProvider;

  private final Provider<PushTokenSource> fallbackPushTokenSourceProvider;

  private final Provider<PlatformServices> platformServicesProvider;

  public PushModule_ProvidePushTokenSourceProviderFactory(
      Provider<PushTokenSource> firebasePushTokenSourceProvider,
      Provider<PushTokenSource> huaweiPushTokenSourceProvider,
      Provider<PushTokenSource> fallbackPushTokenSourceProvider,
      Provider<PlatformServices> platformServicesProvider) {
    this.firebasePushTokenSourceProvider = firebasePushTokenSourceProvider;
    this.huaweiPushTokenSourceProvider = huaweiPushTokenSourceProvider;
    this.fallbackPushTokenSourceProvider = fallbackPushTokenSourceProvider;
    this.platformServicesProvider = platformServicesProvider;
  }

  @Override
  public PushTokenSourceProvider get() {
    // All three token sources are obtained before the module method runs, so each one is built or
    // fetched on every get(), whatever the module then does with it. If any provider throws, the
    // ones after it in the argument list are never asked.
    return providePushTokenSourceProvider(firebasePushTokenSourceProvider.get(), huaweiPushTokenSourceProvider.get(), fallbackPushTokenSourceProvider.get(), platformServicesProvider.get());
  }

  public static PushModule_ProvidePushTokenSourceProviderFactory create(
      Provider<PushTokenSource> firebasePushTokenSourceProvider,
      Provider<PushTokenSource> huaweiPushTokenSourceProvider,
      Provider<PushTokenSource> fallbackPushTokenSourceProvider,
      Provider<PlatformServices> platformServicesProvider) {
    return new PushModule_ProvidePushTokenSourceProviderFactory(firebasePushTokenSourceProvider, huaweiPushTokenSourceProvider, fallbackPushTokenSourceProvider, platformServicesProvider);
  }

  public static PushTokenSourceProvider providePushTokenSourceProvider(
      PushTokenSource firebasePushTokenSource, PushTokenSource huaweiPushTokenSource,
      PushTokenSource fallbackPushTokenSource, PlatformServices platformServices) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushTokenSourceProvider(firebasePushTokenSource, huaweiPushTokenSource, fallbackPushTokenSource, platformServices));
  }
}
