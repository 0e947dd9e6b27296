/*
 * Tells Dagger how to build each domain repository interface from API clients, Realm data sources,
 * local stores, coroutine dispatchers and an exception handler manager, all of which must be bound
 * elsewhere in the same graph. Each provider method takes its dependencies as parameters and
 * passes them by position to the matching implementation constructor, often in a different order
 * than they are declared. Three bindings are scoped @Singleton, so one instance lives as long as
 * the component. The rest are unscoped, and a fresh repository is built for every injection point.
 * The singleton cart holder feeds into the promotion binding, so promotions see that shared
 * holder.
 */
package ru.lanritec.client.presentation.di

import backend.lanritec.api.AcquiringApi
import backend.lanritec.api.AddressesApi
import backend.lanritec.api.AuthApi
import backend.lanritec.api.CartApi
import backend.lanritec.api.ClientApi
import backend.lanritec.api.MenuApi
import backend.lanritec.api.NotificationApi
import backend.lanritec.api.OrdersApi

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import dagger.Module
import dagger.Provides

import data.impl.repositories.AcquiringRepositoryImpl
import data.impl.repositories.AddressesRepositoryImpl
import data.impl.repositories.AuthRepositoryImpl
import data.impl.repositories.CartHolderInMemoryImpl
import data.impl.repositories.CartRepositoryImpl
import data.impl.repositories.ClientRepositoryImpl
import data.impl.repositories.ComboRepositoryImpl
import data.impl.repositories.ContactsRepositoryImpl
import data.impl.repositories.DeliveryRepositoryImpl
import data.impl.repositories.FavouriteProductsRepositoryImpl
import data.impl.repositories.LocalitiesRepositoryImpl
import data.impl.repositories.MenuRepositoryImpl
import data.impl.repositories.NotificationRepositoryImpl
import data.impl.repositories.OrdersRepositoryImpl
import data.impl.repositories.PromotionRepositoryImpl
import data.impl.repositories.RatingRepositoryImpl
import data.impl.repositories.SelectedDeliveryRepositoryImpl

import database.realm.base.BonusActionsRealmDataSource
import database.realm.base.ClientAddressesDataSource
import database.realm.base.ClientDataSource
import database.realm.base.ContactsInfoRealmDataSource
import database.realm.base.FiltersRealmDataSource
import database.realm.base.LocalitiesRealmDataSource
import database.realm.base.MenuRealmDataSource
import database.realm.base.PromocodeDataSource
import database.realm.base.SaveOrderDataDataSource
import database.realm.base.SectorsRealmDataSource
import database.realm.base.SelectedDeliveryRealmDataSource
import database.realm.base.StoriesRealmDataSource
import database.realm.base.TradeObjectsRealmDataSource

import domain.basic.repositories.AcquiringRepository
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.CartRepository
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.ComboRepository
import domain.basic.repositories.ContactsRepository
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.NotificationRepository
import domain.basic.repositories.OrdersRepository
import domain.basic.repositories.PromotionRepository
import domain.basic.repositories.RatingRepository
import domain.basic.repositories.SelectedDeliveryRepository

import javax.inject.Singleton

import localStore.base.stores.AuthorizationStore
import localStore.base.stores.ClientStore
import localStore.base.stores.LocalitiesStore
import localStore.base.stores.NotificationStore
import localStore.base.stores.TradeAreaStore

import platform.services.integration.PushTokenSourceProvider

@Module
class RepositoriesModule {

    /**
     * Scoped, so the whole component shares one AuthRepositoryImpl. It receives the same
     * ClientStore, ClientApi and ClientDataSource bindings as the unscoped ClientRepository.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        authApi: AuthApi,
        clientApi: ClientApi,
        authorizationStore: AuthorizationStore,
        clientDataSource: ClientDataSource,
        clientStore: ClientStore,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): AuthRepository {
        // Arguments follow the constructor's order, not the parameter list: dispatchers is passed
        // before exceptionHandlerManager, the reverse of their declaration above. Because the two
        // have different types, passing them in the wrong order fails at compile time rather than
        // silently swapping them.
        return AuthRepositoryImpl(
            authApi,
            clientApi,
            authorizationStore,
            clientDataSource,
            clientStore,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * Unscoped, so every class that injects ClientRepository gets its own ClientRepositoryImpl,
     * and any state held inside one instance is not seen by the others.
     */
    @Provides
    fun provideClientRepository(
        clientStore: ClientStore,
        clientApi: ClientApi,
        clientCache: ClientDataSource,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): ClientRepository {
        // clientStore is declared first but passed third, after the API and after the
        // ClientDataSource that is injected under the name clientCache.
        return ClientRepositoryImpl(
            clientApi,
            clientCache,
            clientStore,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * Needs both the client addresses source and the selected-delivery Realm source, the same two
     * sources SelectedDeliveryRepository reads. It also takes the LocalitiesStore binding that
     * LocalitiesRepository uses.
     */
    @Provides
    fun provideAddressesRepository(
        clientAddressesCache: ClientAddressesDataSource,
        selectedDeliveryRealmDataSource: SelectedDeliveryRealmDataSource,
        addressesApi: AddressesApi,
        localitiesStore: LocalitiesStore,
        clientDataSource: ClientDataSource,
        dispatchers: CoroutineDispatchers,
        exceptionHandlerManager: ExceptionHandlerManager,
    ): AddressesRepository {
        // The API client is passed fifth, after all the local sources and stores, so any
        // reordering of the constructor must be mirrored here.
        return AddressesRepositoryImpl(
            clientAddressesCache,
            selectedDeliveryRealmDataSource,
            localitiesStore,
            clientDataSource,
            addressesApi,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * Combines the addresses API with a Realm cache and LocalitiesStore. The same AddressesApi
     * binding also feeds the addresses and delivery repositories.
     */
    @Provides
    fun provideLocalitiesRepository(
        realmCache: LocalitiesRealmDataSource,
        addressesApi: AddressesApi,
        localitiesStore: LocalitiesStore,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): LocalitiesRepository {
        // Here exceptionHandlerManager comes before dispatchers, unlike most constructors in this
        // module, so do not assume a common trailing order when editing.
        return LocalitiesRepositoryImpl(
            addressesApi,
            localitiesStore,
            realmCache,
            exceptionHandlerManager,
            dispatchers
        )
    }

    /**
     * Depends on ClientApi as well as MenuApi, and on two Realm sources, one for the menu and one
     * for filters.
     */
    @Provides
    fun provideMenuRepository(
        clientApi: ClientApi,
        menuApi: MenuApi,
        menuRealmDataSource: MenuRealmDataSource,
        filtersRealmDataSource: FiltersRealmDataSource,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): MenuRepository {
        // menuApi and clientApi are swapped relative to the parameter list, and dispatchers sits
        // between the two Realm sources. Every argument here has a distinct type, so a wrong order
        // is caught as a compile error.
        return MenuRepositoryImpl(
            menuApi,
            clientApi,
            menuRealmDataSource,
            dispatchers,
            filtersRealmDataSource,
            exceptionHandlerManager
        )
    }

    /**
     * Gets only the orders API plus dispatchers and the exception handler. No local data source is
     * injected.
     */
    @Provides
    fun provideOrdersRepository(
        ordersApi: OrdersApi,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): OrdersRepository {
        return OrdersRepositoryImpl(
            ordersApi,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * MenuRealmDataSource is the same binding given to the menu and favourites repositories.
     * saveOrderDateCache is the SaveOrderDataDataSource binding under a different name.
     */
    @Provides
    fun provideCartRepository(
        cartApi: CartApi,
        menuRealmDataSource: MenuRealmDataSource,
        saveOrderDateCache: SaveOrderDataDataSource,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): CartRepository {
        return CartRepositoryImpl(
            cartApi,
            menuRealmDataSource,
            saveOrderDateCache,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * Scoped, so a single CartHolderInMemoryImpl exists per component. Whatever it keeps in memory
     * is therefore seen by every consumer, including PromotionRepository below.
     */
    @Provides
    @Singleton
    fun provideCartHolderInMemoryRepository(
        menuRepository: MenuRepository
    ): CartHolderInMemory {
        // MenuRepository is unscoped, so the holder captures whichever instance Dagger builds when
        // the holder is first created. It keeps that instance for the component's lifetime,
        // separate from the MenuRepository instances other consumers receive.
        return CartHolderInMemoryImpl(menuRepository)
    }

    /**
     * Expression-bodied, unlike the other providers, and passes cartApi before menuApi, the
     * reverse of their declaration. It receives the singleton CartHolderInMemory, so promotion
     * logic works against the same holder as every other class that injects it.
     */
    @Provides
    fun providePromotionRepository(
        menuApi: MenuApi,
        cartApi: CartApi,
        promocodeDataSource: PromocodeDataSource,
        storiesCache: StoriesRealmDataSource,
        cartHolderInMemory: CartHolderInMemory,
        tradeAreaStore: TradeAreaStore,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): PromotionRepository =
        PromotionRepositoryImpl(
            cartApi,
            menuApi,
            tradeAreaStore,
            cartHolderInMemory,
            promocodeDataSource,
            storiesCache,
            dispatchers,
            exceptionHandlerManager
        )

    /**
     * Unlike most providers here it takes no CoroutineDispatchers. Besides the API and stores, it
     * needs a PushTokenSourceProvider from the platform services layer.
     */
    @Provides
    fun provideNotificationRepository(
        notificationApi: NotificationApi,
        authStore: AuthorizationStore,
        notificationStore: NotificationStore,
        pushTokenSourceProvider: PushTokenSourceProvider,
        exceptionHandlerManager: ExceptionHandlerManager,
    ): NotificationRepository {
        // AuthorizationStore is passed fourth, after the notification store. It is the same
        // binding AuthRepository receives.
        return NotificationRepositoryImpl(
            notificationApi,
            pushTokenSourceProvider,
            notificationStore,
            authStore,
            exceptionHandlerManager
        )
    }

    /**
     * Takes no API, only three Realm sources. The parameter named addresseesRealmCache is the
     * ClientAddressesDataSource binding that is also given to AddressesRepository.
     */
    @Provides
    fun provideSelectDeliveryRepository(
        realmCache: SelectedDeliveryRealmDataSource,
        exceptionHandlerManager: ExceptionHandlerManager,
        tradeObjectsRealmCache: TradeObjectsRealmDataSource,
        addresseesRealmCache: ClientAddressesDataSource,
    ): SelectedDeliveryRepository {
        // The order here is selected delivery, then addresses, then trade objects, which differs
        // from the declaration order.
        return SelectedDeliveryRepositoryImpl(
            realmCache,
            addresseesRealmCache,
            tradeObjectsRealmCache,
            exceptionHandlerManager
        )
    }

    /**
     * TradeObjectsRealmDataSource arrives under the name realmCache. SelectedDeliveryRepository
     * reads the same binding.
     */
    @Provides
    fun provideDeliveryRepository(
        addressesApi: AddressesApi,
        realmCache: TradeObjectsRealmDataSource,
        sectorsRealmDataSource: SectorsRealmDataSource,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): DeliveryRepository {
        return DeliveryRepositoryImpl(
            addressesApi,
            realmCache,
            sectorsRealmDataSource,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * Reuses the MenuRealmDataSource binding together with ClientApi.
     */
    @Provides
    fun provideFavouriteProductsRepository(
        clientApi: ClientApi,
        menuRealmDataSource: MenuRealmDataSource,
        dispatchers: CoroutineDispatchers,
        exceptionHandlerManager: ExceptionHandlerManager,
    ): FavouriteProductsRepository {
        return FavouriteProductsRepositoryImpl(
            clientApi,
            menuRealmDataSource,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * The third scoped binding, alongside auth and the cart holder. Its only dependency is the
     * exception handler, yet any state ComboRepositoryImpl keeps is shared by every consumer in
     * the component.
     */
    @Singleton
    @Provides
    fun provideComboRepository(
        exceptionHandlerManager: ExceptionHandlerManager,
    ): ComboRepository {
        return ComboRepositoryImpl(exceptionHandlerManager)
    }

    /**
     * Reads from both ClientApi and OrdersApi and uses two Realm sources, one for contacts info
     * and one for bonus actions.
     */
    @Provides
    fun provideContactsRepository(
        clientApi: ClientApi,
        ordersApi: OrdersApi,
        contactsCache: ContactsInfoRealmDataSource,
        bonusActionsCache: BonusActionsRealmDataSource,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): ContactsRepository {
        // exceptionHandlerManager goes before dispatchers, matching LocalitiesRepositoryImpl
        // rather than most other constructors here.
        return ContactsRepositoryImpl(
            clientApi,
            ordersApi,
            contactsCache,
            bonusActionsCache,
            exceptionHandlerManager,
            dispatchers
        )
    }

    /**
     * Uses the same OrdersApi binding as the orders and contacts repositories.
     */
    @Provides
    fun provideRatingRepository(
        ordersApi: OrdersApi,
        exceptionHandlerManager: ExceptionHandlerManager,
        dispatchers: CoroutineDispatchers,
    ): RatingRepository {
        return RatingRepositoryImpl(
            ordersApi,
            dispatchers,
            exceptionHandlerManager
        )
    }

    /**
     * Needs only the acquiring API and the exception handler, with no dispatchers and no local
     * data source.
     */
    @Provides
    fun provideAcquiringRepository(
        acquiringApi: AcquiringApi,
        exceptionHandlerManager: ExceptionHandlerManager,
    ): AcquiringRepository {
        return AcquiringRepositoryImpl(
            acquiringApi,
            exceptionHandlerManager
        )
    }
}
