/*
 * Builds a ClientApi from a NetworkProvider by calling ApiModule.provideClientApi. get() resolves
 * the NetworkProvider first and then calls the module, and this class caches neither.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideClientApiFactory implements Factory<ClientApi> {
  private final ApiModule module;

  /**
   * Both the site and the payment factory yield a NetworkProvider, so the caller of create fixes
   * which one the ClientApi uses.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideClientApiFactory(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public ClientApi get() {
    return provideClientApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideClientApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideClientApiFactory(module, networkProvider);
  }

  public static ClientApi provideClientApi(ApiModule instance, NetworkProvider networkProvider) {
    // A null module result fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientApi(networkProvider));
  }
}
