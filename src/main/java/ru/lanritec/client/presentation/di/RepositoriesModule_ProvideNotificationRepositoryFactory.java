/*
 * Provides a NotificationRepository by resolving a notification API client, authorization and
 * notification stores, a push token source and an exception handler manager. It passes them to the
 * module's provideNotificationRepository. Unlike the other repository factories here, it takes no
 * coroutine dispatchers. The providers are stored at construction, resolved in get once per call,
 * and the module's result goes through a null check before it is returned.
 */
package ru.lanritec.client.presentation.di;

import backend.lanritec.api.NotificationApi;

import common.domain.exceptionHandlerManager.ExceptionHandlerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import domain.basic.repositories.NotificationRepository;

import javax.inject.Provider;

import localStore.base.stores.AuthorizationStore;
import localStore.base.stores.NotificationStore;

import platform.services.integration.PushTokenSourceProvider;

public final class RepositoriesModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoriesModule module;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<AuthorizationStore> authStoreProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  /**
   * Provider whose value is itself a PushTokenSourceProvider; calling get on this field yields
   * that object, which the module receives under the name pushTokenSource.
   */
  private final Provider<PushTokenSourceProvider> pushTokenSourceProvider;

  private final Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider;

  public RepositoriesModule_ProvideNotificationRepositoryFactory(RepositoriesModule module,
      Provider<NotificationApi> notificationApiProvider,
      Provider<AuthorizationStore> authStoreProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<PushTokenSourceProvider> pushTokenSourceProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    this.module = module;
    this.notificationApiProvider = notificationApiProvider;
    this.authStoreProvider = authStoreProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.pushTokenSourceProvider = pushTokenSourceProvider;
    this.exceptionHandlerManagerProvider = exceptionHandlerManagerProvider;
  }

  /**
   * Every call resolves the five providers in argument order and invokes the module again, so the
   * factory does not keep a repository between calls.
   */
  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, notificationApiProvider.get(), authStoreProvider.get(), notificationStoreProvider.get(), pushTokenSourceProvider.get(), exceptionHandlerManagerProvider.get());
  }

  public static RepositoriesModule_ProvideNotificationRepositoryFactory create(
      RepositoriesModule module, Provider<NotificationApi> notificationApiProvider,
      Provider<AuthorizationStore> authStoreProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<PushTokenSourceProvider> pushTokenSourceProvider,
      Provider<ExceptionHandlerManager> exceptionHandlerManagerProvider) {
    // Only captures the providers, exactly as the constructor does.
    return new RepositoriesModule_ProvideNotificationRepositoryFactory(module, notificationApiProvider, authStoreProvider, notificationStoreProvider, pushTokenSourceProvider, exceptionHandlerManagerProvider);
  }

  public static NotificationRepository provideNotificationRepository(RepositoriesModule instance,
      NotificationApi notificationApi, AuthorizationStore authStore,
      NotificationStore notificationStore, PushTokenSourceProvider pushTokenSource,
      ExceptionHandlerManager exceptionHandlerManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // always returns a non-null NotificationRepository or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationApi, authStore, notificationStore, pushTokenSource, exceptionHandlerManager));
  }
}
