/*
 * Provides a TradeAreaStore from LocalStoresModule.provideTradeAreaStore, given an Android Context
 * and an ExceptionHandlerManager that get() resolves from injected providers. Construction and
 * create() only store references. The work happens in get() and in the static provide method,
 * which also rejects a null result.
 */
package ru.lanritec.client.presentation.di.cache;

import android.content.Context;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import localStore.base.stores.TradeAreaStore;

public final class LocalStoresModule_ProvideTradeAreaStoreFactory implements Factory<TradeAreaStore> {
  private final LocalStoresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandlerManager> errorHandlerManagerProvider;

  /**
   * Providers are dereferenced only in get(), so a null one fails there rather than here.
   */
  public LocalStoresModule_ProvideTradeAreaStoreFactory(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Asks both providers for fresh values on each call, so any scoping lives in those bindings or
   * the module, not here.
   */
  @Override
  public TradeAreaStore get() {
    return provideTradeAreaStore(module, contextProvider.get(), errorHandlerManagerProvider.get());
  }

  public static LocalStoresModule_ProvideTradeAreaStoreFactory create(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    return new LocalStoresModule_ProvideTradeAreaStoreFactory(module, contextProvider, errorHandlerManagerProvider);
  }

  public static TradeAreaStore provideTradeAreaStore(LocalStoresModule module, Context context,
      ExceptionHandlerManager errorHandlerManager) {
    // checkNotNullFromProvides raises NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(module.provideTradeAreaStore(context, errorHandlerManager));
  }
}
