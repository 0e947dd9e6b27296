/*
 * Builds a NotificationApi by resolving a NetworkProvider and passing it to
 * ApiModule.provideNotificationApi. Each get() repeats the resolution and the module call, and
 * nothing is cached.
 */
package ru.lanritec.client.presentation.di.network;

import backend.lanritec.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.base.networkProvider.NetworkProvider;

import javax.inject.Provider;

public final class ApiModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final ApiModule module;

  /**
   * Because site and payment NetworkProviders share one type, the provider passed to create
   * decides which of them this API runs over.
   */
  private final Provider<NetworkProvider> networkProvider;

  public ApiModule_ProvideNotificationApiFactory(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, networkProvider.get());
  }

  public static ApiModule_ProvideNotificationApiFactory create(ApiModule module,
      Provider<NetworkProvider> networkProvider) {
    return new ApiModule_ProvideNotificationApiFactory(module, networkProvider);
  }

  public static NotificationApi provideNotificationApi(ApiModule instance,
      NetworkProvider networkProvider) {
    // A null NotificationApi from the module throws a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(networkProvider));
  }
}
