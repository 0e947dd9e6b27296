/*
 * Creates a LocalitiesStore through LocalStoresModule.provideLocalitiesStore, feeding it an
 * Android Context and an ExceptionHandlerManager pulled from providers. get() does the lookups,
 * the static method does the module call and the null check, and create() builds the factory for
 * wiring.
 */
package ru.lanritec.client.presentation.di.cache;

import android.content.Context;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import localStore.base.stores.LocalitiesStore;

public final class LocalStoresModule_ProvideLocalitiesStoreFactory implements Factory<LocalitiesStore> {
  private final LocalStoresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandlerManager> errorHandlerManagerProvider;

  /**
   * Providers are kept unresolved, so dependencies are only obtained when a store is requested.
   */
  public LocalStoresModule_ProvideLocalitiesStoreFactory(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * No caching: every call builds through the module again.
   */
  @Override
  public LocalitiesStore get() {
    return provideLocalitiesStore(module, contextProvider.get(), errorHandlerManagerProvider.get());
  }

  public static LocalStoresModule_ProvideLocalitiesStoreFactory create(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    return new LocalStoresModule_ProvideLocalitiesStoreFactory(module, contextProvider, errorHandlerManagerProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, so a LocalitiesStore from here is never
   * null.
   */
  public static LocalitiesStore provideLocalitiesStore(LocalStoresModule module, Context context,
      ExceptionHandlerManager errorHandlerManager) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalitiesStore(context, errorHandlerManager));
  }
}
