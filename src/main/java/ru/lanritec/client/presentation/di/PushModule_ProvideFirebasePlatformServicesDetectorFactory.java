/*
 * Builds the Firebase PlatformServicesDetector from an Android Context by calling
 * PushModule.INSTANCE. The factory stores only the Context provider, because the module is reached
 * through its static INSTANCE rather than passed in. Each get() resolves the Context and asks the
 * module for a detector again.
 */
package ru.lanritec.client.presentation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.services.common.PlatformServicesDetector;

public final class PushModule_ProvideFirebasePlatformServicesDetectorFactory implements Factory<PlatformServicesDetector> {
  private final Provider<Context> contextProvider;

  public PushModule_ProvideFirebasePlatformServicesDetectorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformServicesDetector get() {
    return provideFirebasePlatformServicesDetector(contextProvider.get());
  }

  public static PushModule_ProvideFirebasePlatformServicesDetectorFactory create(
      Provider<Context> contextProvider) {
    return new PushModule_ProvideFirebasePlatformServicesDetectorFactory(contextProvider);
  }

  public static PlatformServicesDetector provideFirebasePlatformServicesDetector(
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideFirebasePlatformServicesDetector(context));
  }
}
