/*
 * Produces the Huawei PlatformServicesDetector from an Android Context via PushModule.INSTANCE, in
 * the same shape as the Firebase detector factory. It keeps only the Context provider, and each
 * get() resolves the Context and calls the module anew. Both factories return
 * PlatformServicesDetector; they differ in which module method they call.
 */
package ru.lanritec.client.presentation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.services.common.PlatformServicesDetector;

public final class PushModule_ProvideHuaweiPlatformServicesDetectorFactory implements Factory<PlatformServicesDetector> {
  private final Provider<Context> contextProvider;

  public PushModule_ProvideHuaweiPlatformServicesDetectorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformServicesDetector get() {
    return provideHuaweiPlatformServicesDetector(contextProvider.get());
  }

  public static PushModule_ProvideHuaweiPlatformServicesDetectorFactory create(
      Provider<Context> contextProvider) {
    return new PushModule_ProvideHuaweiPlatformServicesDetectorFactory(contextProvider);
  }

  public static PlatformServicesDetector provideHuaweiPlatformServicesDetector(Context context) {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideHuaweiPlatformServicesDetector(context));
  }
}
