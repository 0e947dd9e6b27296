/*
 * Builds a CartApi by handing a freshly resolved NetworkProvider to ApiModule.provideCartApi. Each
 * get() fetches that NetworkProvider again and calls the module again.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.CartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideCartApiFactory implements Factory<CartApi> {
  private final ApiModule module;

  /**
   * Either NetworkProvider binding can fill this field, and the caller of create chooses which one
   * backs the cart calls.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideCartApiFactory(ApiModule module, Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideCartApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideCartApiFactory(module, networkProvider);
  }

  public static CartApi provideCartApi(ApiModule instance, NetworkProvider networkProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCartApi(networkProvider));
  }
}
