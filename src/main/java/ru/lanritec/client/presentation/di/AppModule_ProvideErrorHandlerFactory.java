/*
 * Supplies an IErrorHandler built by AppModule.provideErrorHandler from three dependencies: a
 * MessageNotificationManager, a ResourceManager and an ExceptionHandlerManager. Each dependency is
 * held as a Provider and resolved only inside get(). get() passes the three values to the static
 * provideErrorHandler, which calls the module and refuses a null result. The instance keeps no
 * cached handler, so each get() calls the module again.
 */
package ru.lanritec.client.presentation.di;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import notifier.MessageNotificationManager;

import utils.errors.IErrorHandler;
import utils.resourceManager.ResourceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideErrorHandlerFactory implements Factory<IErrorHandler> {
  private final AppModule module;

  private final Provider<MessageNotificationManager> systemMessageNotifierProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ExceptionHandlerManager> errorHandlerManagerProvider;

  // Only stores references; no provider is queried here, so dependencies are first resolved when
  // get() runs.
  public AppModule_ProvideErrorHandlerFactory(AppModule module,
      Provider<MessageNotificationManager> systemMessageNotifierProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  @Override
  public IErrorHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in the order notifier,
    // resource manager, exception handler manager.
    return provideErrorHandler(module, systemMessageNotifierProvider.get(), resourceManagerProvider.get(), errorHandlerManagerProvider.get());
  }

  public static AppModule_ProvideErrorHandlerFactory create(AppModule module,
      Provider<MessageNotificationManager> systemMessageNotifierProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ExceptionHandlerManager> errorHandlerManagerProvider) {
    return new AppModule_ProvideErrorHandlerFactory(module, systemMessageNotifierProvider, resourceManagerProvider, errorHandlerManagerProvider);
  }

  public static IErrorHandler provideErrorHandler(AppModule instance,
      MessageNotificationManager systemMessageNotifier, ResourceManager resourceManager,
      ExceptionHandlerManager errorHandlerManager) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than hand out null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(systemMessageNotifier, resourceManager, errorHandlerManager));
  }
}
