/*
 * Builds an AuthApi by handing the NetworkProvider from its provider to ApiModule.provideAuthApi.
 * The NetworkProvider is fetched on each get(), and nothing is cached here.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  /**
   * Because both network factories produce a NetworkProvider, the provider given to create decides
   * which one the auth calls use.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideAuthApiFactory(ApiModule module, Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, networkProvider);
  }

  public static AuthApi provideAuthApi(ApiModule instance, NetworkProvider networkProvider) {
    // A null AuthApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(networkProvider));
  }
}
