/*
 * Produces the PlatformServices value by passing two PlatformServicesDetector instances, one from
 * the gms provider and one from the hms provider, to PushModule.INSTANCE.providePlatformServices.
 * get() resolves both providers and calls the static method. That method throws instead of
 * returning a null result. Unlike the RepositoriesModule factories, it keeps no module field and
 * always goes through the shared INSTANCE.
 */
package ru.lanritec.client.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.services.common.PlatformServices;
import platform.services.common.PlatformServicesDetector;

public final class PushModule_ProvidePlatformServicesFactory implements Factory<PlatformServices> {
  private final Provider<PlatformServicesDetector> gmsPlatformServicesDetectorProvider;

  private final Provider<PlatformServicesDetector> hmsPlatformServicesDetectorProvider;

  /**
   * Both parameters have the same type, so only their position tells them apart. Swapping them in
   * the constructor or in create() still compiles, but it hands the module the wrong detector.
   */
  public PushModule_ProvidePlatformServicesFactory(
      Provider<PlatformServicesDetector> gmsPlatformServicesDetectorProvider,
      Provider<PlatformServicesDetector> hmsPlatformServicesDetectorProvider) {
    this.gmsPlatformServicesDetectorProvider = gmsPlatformServicesDetectorProvider;
    this.hmsPlatformServicesDetectorProvider = hmsPlatformServicesDetectorProvider;
  }

  @Override
  public PlatformServices get() {
    // Java evaluates arguments left to right, so the gms detector is resolved before the hms one.
    return providePlatformServices(gmsPlatformServicesDetectorProvider.get(), hmsPlatformServicesDetectorProvider.get());
  }

  public static PushModule_ProvidePlatformServicesFactory create(
      Provider<PlatformServicesDetector> gmsPlatformServicesDetectorProvider,
      Provider<PlatformServicesDetector> hmsPlatformServicesDetectorProvider) {
    return new PushModule_ProvidePlatformServicesFactory(gmsPlatformServicesDetectorProvider, hmsPlatformServicesDetectorProvider);
  }

  public static PlatformServices providePlatformServices(
      PlatformServicesDetector gmsPlatformServicesDetector,
      PlatformServicesDetector hmsPlatformServicesDetector) {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePlatformServices(gmsPlatformServicesDetector, hmsPlatformServicesDetector));
  }
}
