/*
 * Builds an AddressesApi by resolving a NetworkProvider and passing it to
 * ApiModule.provideAddressApi. Each get() repeats that resolution, and this class keeps no result.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.AddressesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideAddressApiFactory implements Factory<AddressesApi> {
  private final ApiModule module;

  /**
   * The caller of create decides which NetworkProvider binding (site or payment) backs this API,
   * because both factories yield the same type.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideAddressApiFactory(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AddressesApi get() {
    return provideAddressApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideAddressApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideAddressApiFactory(module, networkProvider);
  }

  public static AddressesApi provideAddressApi(ApiModule instance, NetworkProvider networkProvider) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressApi(networkProvider));
  }
}
