/*
 * Builds an AcquiringApi from a NetworkProvider. get() first resolves the NetworkProvider from its
 * provider, then passes it to ApiModule.provideAcquiringApi. Nothing is cached, so each call
 * repeats both steps.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.AcquiringApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideAcquiringApiFactory implements Factory<AcquiringApi> {
  private final ApiModule module;

  /**
   * Two NetworkProvider factories exist, one for the site and one for payments, so the caller of
   * create decides which one this API is built on.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideAcquiringApiFactory(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AcquiringApi get() {
    return provideAcquiringApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideAcquiringApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideAcquiringApiFactory(module, networkProvider);
  }

  public static AcquiringApi provideAcquiringApi(ApiModule instance, NetworkProvider networkProvider) {
    // A null AcquiringApi from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAcquiringApi(networkProvider));
  }
}
