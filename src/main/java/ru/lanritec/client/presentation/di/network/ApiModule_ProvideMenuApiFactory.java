/*
 * Builds a MenuApi by calling ApiModule.provideMenuApi with a NetworkProvider resolved on each
 * get(). No instance is kept between calls.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideMenuApiFactory implements Factory<MenuApi> {
  private final ApiModule module;

  /**
   * The caller of create picks which NetworkProvider binding backs the menu calls, since both
   * available factories share the type.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideMenuApiFactory(ApiModule module, Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public MenuApi get() {
    return provideMenuApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideMenuApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideMenuApiFactory(module, networkProvider);
  }

  public static MenuApi provideMenuApi(ApiModule instance, NetworkProvider networkProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuApi(networkProvider));
  }
}
