/*
 * Supplies an AuthorizationStore by resolving an Android Context and an ExceptionHandlerManager
 * from their providers and passing both to LocalStoresModule.provideAuthorizationStore. The store
 * is obtained through the module on each get(), and this class keeps only the module and the two
 * providers. A null return from the module fails fast with a NullPointerException.
 */
package ru.lanritec.client.presentation.di.cache;

import android.content.Context;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import localStore.base.stores.AuthorizationStore;

public final class LocalStoresModule_ProvideAuthorizationStoreFactory implements Factory<AuthorizationStore> {
  private final LocalStoresModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandlerManager> errorHandlerManagerProvider;

  public LocalStoresModule_ProvideAuthorizationStoreFactory(LocalStoresModule module,
      Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Resolves the context before the exception handler manager, as Java evaluates arguments left to
   * right, then delegates to the static method.
   */
  @Override
  public AuthorizationStore get() {
    return provideAuthorizationStore(module, contextProvider.get(), errorHandlerManagerProvider.get());
  }

  public static LocalStoresModule_ProvideAuthorizationStoreFactory create(
      LocalStoresModule module, Provider<Context> contextProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    return new LocalStoresModule_ProvideAuthorizationStoreFactory(module, contextProvider, errorHandlerManagerProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static AuthorizationStore provideAuthorizationStore(LocalStoresModule module,
      Context context, ExceptionHandlerManager errorHandlerManager) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthorizationStore(context, errorHandlerManager));
  }
}
