/*
 * Provides NotificationSPDataSource by asking CacheModule to wrap a NotificationStore obtained
 * through the stored provider. Data flows from the store provider to the module method, then
 * through a null check, then to the caller; the constructor and create() only record the two
 * references, so no store is requested until get() runs.
 */
package ru.lanritec.client.presentation.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.base.datasource.NotificationSPDataSource;

import javax.inject.Provider;

import localStore.base.stores.NotificationStore;

public final class CacheModule_ProvideNotificationSPCacheFactory implements Factory<NotificationSPDataSource> {
  private final CacheModule module;

  private final Provider<NotificationStore> notificationStoreProvider;

  public CacheModule_ProvideNotificationSPCacheFactory(CacheModule module,
      Provider<NotificationStore> notificationStoreProvider) {
    this.module = module;
    this.notificationStoreProvider = notificationStoreProvider;
  }

  @Override
  public NotificationSPDataSource get() {
    return provideNotificationSPCache(module, notificationStoreProvider.get());
  }

  public static CacheModule_ProvideNotificationSPCacheFactory create(CacheModule module,
      Provider<NotificationStore> notificationStoreProvider) {
    return new CacheModule_ProvideNotificationSPCacheFactory(module, notificationStoreProvider);
  }

  public static NotificationSPDataSource provideNotificationSPCache(CacheModule instance,
      NotificationStore notificationStore) {
    // A null from provideNotificationSPCache becomes a NullPointerException here instead of a null
    // injected further on.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSPCache(notificationStore));
  }
}
