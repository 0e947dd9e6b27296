/*
 * Supplies a NotificationStore by passing a Context and an ExceptionHandlerManager to
 * LocalStoresModule.provideNotificationsStore; both are obtained from providers when get() runs.
 * The factory holds just the module and the two providers. The static method can be called
 * directly when both dependencies are already available.
 */
package ru.lanritec.client.presentation.di.cache;

import android.content.Context;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import localStore.base.stores.NotificationStore;

public final class LocalStoresModule_ProvideNotificationsStoreFactory implements Factory<NotificationStore> {
  private final LocalStoresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandlerManager> errorHandlerManagerProvider;

  public LocalStoresModule_ProvideNotificationsStoreFactory(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Both providers are queried on every call, in argument order, and the module runs again each
   * time.
   */
  @Override
  public NotificationStore get() {
    return provideNotificationsStore(module, contextProvider.get(), errorHandlerManagerProvider.get());
  }

  public static LocalStoresModule_ProvideNotificationsStoreFactory create(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    return new LocalStoresModule_ProvideNotificationsStoreFactory(module, contextProvider, errorHandlerManagerProvider);
  }

  public static NotificationStore provideNotificationsStore(LocalStoresModule module,
      Context context, ExceptionHandlerManager errorHandlerManager) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsStore(context, errorHandlerManager));
  }
}
