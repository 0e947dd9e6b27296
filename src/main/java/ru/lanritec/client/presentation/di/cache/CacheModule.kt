package ru.lanritec.client.presentation.di.cache

import dagger.Module
import dagger.Provides
import database.base.datasource.AuthSPDataSource
import database.base.datasource.ClientSPDataSource
import database.base.datasource.LocalitiesSharedPreferencesDataSource
import database.base.datasource.NotificationSPDataSource
import database.base.datasource.TradeAreaDataSource
import database.impl.datasource.auth.AuthSPDataSourceImpl
import database.impl.datasource.client.ClientSPDataSourceImpl
import database.impl.datasource.localities.LocalitiesSharedPreferencesDataSourceImpl
import database.impl.datasource.notifications.NotificationSPDataSourceImpl
import database.impl.datasource.tradeArea.TradeAreaDataSourceImpl
import javax.inject.Singleton
import localStore.base.stores.AuthorizationStore
import localStore.base.stores.ClientStore
import localStore.base.stores.LocalitiesStore
import localStore.base.stores.NotificationStore
import localStore.base.stores.TradeAreaStore

/**
 * Модуль, который предоставляет зависимости, необходимые для сохранения данных,
 * т.е. этот модуль предоставляет зависимости из модулей database
 * или localStore
 */
@Module
class CacheModule {

    /**
     * Предоставляет хранилище [AuthSPDataSource], которое реализовано с использованием Shared
     * Preferences и сохраняет данные, необходимые для функционирования авторизации
     */
    @Singleton
    @Provides
    fun provideAuthSPCache(authStore: AuthorizationStore): AuthSPDataSource =
        AuthSPDataSourceImpl(authStore)

    /**
     * Предоставляет хранилище [ClientSPDataSource], которое реализовано с использованием Shared
     * Preferences и сохраняет данные, специфичные для текущего пользователя приложения
     */
    @Singleton
    @Provides
    fun provideClientSharedPreferencesCache(clientStore: ClientStore) : ClientSPDataSource =
        ClientSPDataSourceImpl(clientStore)

    /**
     * Предоставляет хранилище [NotificationSPDataSource], которое реализовано с использованием
     * Shared Preferences и сохраняет данные, необходимые для работы с уведомлениями
     */
    @Singleton
    @Provides
    fun provideNotificationSPCache(notificationStore: NotificationStore): NotificationSPDataSource =
        NotificationSPDataSourceImpl(notificationStore)

    /**
     * Предоставляет хранилище [TradeAreaDataSource], которое сохраняет данные о торговых зонах
     */
    @Singleton
    @Provides
    fun provideTradeAreaSharedPreferencesCache(tradeAreaStore: TradeAreaStore): TradeAreaDataSource =
        TradeAreaDataSourceImpl(tradeAreaStore)

    /**
     * Предоставляет хранилище [LocalitiesSharedPreferencesDataSource], которое реализовано с
     * использованием Shared Preferences и сохраняет данные о населённых пунктах
     */
    @Singleton
    @Provides
    fun provideLocalitiesSharedPreferencesCache(localitiesStore: LocalitiesStore): LocalitiesSharedPreferencesDataSource =
        LocalitiesSharedPreferencesDataSourceImpl(localitiesStore)
}
