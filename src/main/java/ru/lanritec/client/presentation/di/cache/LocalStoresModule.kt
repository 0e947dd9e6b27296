/*
 * Supplies the local stores, each built from the context bound under @ApplicationContext and the
 * injected ExceptionHandlerManager. Every provider is @Singleton, so each store is created once
 * per component, and all consumers see the same instance and its state. These objects live as long
 * as the component, so taking the context through the qualifier rather than any Context keeps them
 * from holding a shorter-lived one. The arguments are passed by name, so the order of constructor
 * parameters in the implementations does not matter here.
 */
package ru.lanritec.client.presentation.di.cache

import android.content.Context
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import localStore.base.stores.AuthorizationStore
import localStore.base.stores.ClientStore
import localStore.base.stores.LocalitiesStore
import localStore.base.stores.NotificationStore
import localStore.base.stores.TradeAreaStore
import localStore.impl.store.AuthorizationStoreImpl
import localStore.impl.store.ClientStoreImpl
import localStore.impl.store.LocalitiesStoreImpl
import localStore.impl.store.NotificationStoreImpl
import localStore.impl.store.TradeAreaStoreImpl
import ru.lanritec.client.presentation.di.ApplicationContext

@Module
class LocalStoresModule {

    /**
     * The network module's token manager also needs an AuthorizationStore. The scope here means
     * both sides read and write the same store instance.
     */
    @Singleton
    @Provides
    fun provideAuthorizationStore(
        @ApplicationContext context: Context,
        errorHandlerManager: ExceptionHandlerManager
    ): AuthorizationStore {
        return AuthorizationStoreImpl(
            exceptionHandlerManager = errorHandlerManager,
            context = context
        )
    }

    @Singleton
    @Provides
    fun provideNotificationsStore(
        @ApplicationContext context: Context,
        errorHandlerManager: ExceptionHandlerManager
    ): NotificationStore {
        return NotificationStoreImpl(
            exceptionHandlerManager = errorHandlerManager,
            context = context
        )
    }

    @Singleton
    @Provides
    fun provideTradeAreaStore(
        @ApplicationContext context: Context,
        errorHandlerManager: ExceptionHandlerManager
    ): TradeAreaStore {
        return TradeAreaStoreImpl(
            exceptionHandlerManager = errorHandlerManager,
            context = context
        )
    }

    @Singleton
    @Provides
    fun provideLocalitiesStore(
        @ApplicationContext context: Context,
        errorHandlerManager: ExceptionHandlerManager
    ): LocalitiesStore {
        return LocalitiesStoreImpl(
            exceptionHandlerManager = errorHandlerManager,
            context = context
        )
    }

    @Singleton
    @Provides
    fun provideClientStore(
        @ApplicationContext context: Context,
        errorHandlerManager: ExceptionHandlerManager,
    ): ClientStore {
        return ClientStoreImpl(
            exceptionHandlerManager = errorHandlerManager,
            context = context
        )
    }



}
