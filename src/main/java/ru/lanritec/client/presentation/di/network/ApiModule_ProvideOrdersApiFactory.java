/*
 * Builds an OrdersApi by calling ApiModule.provideOrdersApi with the NetworkProvider fetched from
 * its provider. get() fetches that NetworkProvider anew each time, and no result is stored.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideOrdersApiFactory implements Factory<OrdersApi> {
  private final ApiModule module;

  /**
   * Either NetworkProvider binding fits this field, so the caller of create fixes which one serves
   * order requests.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideOrdersApiFactory(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public OrdersApi get() {
    return provideOrdersApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideOrdersApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideOrdersApiFactory(module, networkProvider);
  }

  public static OrdersApi provideOrdersApi(ApiModule instance, NetworkProvider networkProvider) {
    // A null module result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(networkProvider));
  }
}
