/*
 * Produces a ClientStore for injection from a Context and an ExceptionHandlerManager. Both are
 * taken from providers when get() runs and handed to LocalStoresModule.provideClientStore.
 * Construction only stores the providers, so nothing is created until get() runs.
 */
package ru.lanritec.client.presentation.di.cache;

import android.content.Context;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import localStore.base.stores.ClientStore;

public final class LocalStoresModule_ProvideClientStoreFactory implements Factory<ClientStore> {
  private final LocalStoresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandlerManager> errorHandlerManagerProvider;

  public LocalStoresModule_ProvideClientStoreFactory(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Each call repeats both provider lookups and the module call, and no instance is remembered.
   */
  @Override
  public ClientStore get() {
    return provideClientStore(module, contextProvider.get(), errorHandlerManagerProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method for wiring code.
   */
  public static LocalStoresModule_ProvideClientStoreFactory create(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    return new LocalStoresModule_ProvideClientStoreFactory(module, contextProvider, errorHandlerManagerProvider);
  }

  public static ClientStore provideClientStore(LocalStoresModule module, Context context,
      ExceptionHandlerManager errorHandlerManager) {
    // The precondition turns a null store from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideClientStore(context, errorHandlerManager));
  }
}
