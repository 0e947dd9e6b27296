/*
 * Dagger module that builds each domain interactor from repositories, local stores and helpers
 * bound elsewhere, mostly passing them by name to the matching Impl constructor. Only the
 * cart-and-order and auth interactors are @Singleton. Every other provider is unscoped, so each
 * injection point gets a fresh interactor, though the repositories inside it can still be shared
 * if their own bindings are scoped. Data moves one way: repositories and stores go in, interactors
 * come out, and no provider here calls another. Changing an Impl constructor means changing its
 * provider here as well, because Dagger supplies only the parameters a provider declares.
 */
package ru.lanritec.client.presentation.di

import common.domain.coroutineDispatchers.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import domain.basic.interactors.AcquiringInteractor
import domain.basic.interactors.AddressesInteractor
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartAndOrderInteractor
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.interactors.ClientInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.FiltersInteractor
import domain.basic.interactors.LaunchInteractor
import domain.basic.interactors.LocalitiesInteractor
import domain.basic.interactors.LogoutInteractor
import domain.basic.interactors.MenuInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.interactors.PromotionInteractor
import domain.basic.referenceComporator.ReferenceComparator
import domain.basic.repositories.AcquiringRepository
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.CartRepository
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.NotificationRepository
import domain.basic.repositories.OrdersRepository
import domain.basic.repositories.PromotionRepository
import domain.basic.repositories.RatingRepository
import domain.basic.repositories.SelectedDeliveryRepository
import domain.impl.interactors.AcquiringInteractorImpl
import domain.impl.interactors.AddressesInteractorImpl
import domain.impl.interactors.AuthInteractorImpl
import domain.impl.interactors.CartAndOrderInteractorImpl
import domain.impl.interactors.CartHolderInMemoryInteractorImpl
import domain.impl.interactors.ClientInteractorImpl
import domain.impl.interactors.DeliveryInteractorImpl
import domain.impl.interactors.FiltersInteractorImpl
import domain.impl.interactors.LaunchInteractorImpl
import domain.impl.interactors.LocalitiesInteractorImpl
import domain.impl.interactors.LogoutInteractorImpl
import domain.impl.interactors.MenuInteractorImpl
import domain.impl.interactors.OrdersInteractorImpl
import domain.impl.interactors.PromotionInteractorImpl
import javax.inject.Singleton
import localStore.base.stores.LocalitiesStore
import localStore.base.stores.TradeAreaStore

@Module
class InteractorsModule {

    /**
     * Singleton, so the whole app shares one cart-and-order interactor and any state it keeps. It
     * receives PromotionRepository under the name promocodeRepository, and it also takes the
     * shared CoroutineDispatchers.
     */
    @Provides
    @Singleton
    fun provideCartOrderInteractor(
        cartHolderInMemory: CartHolderInMemory,
        addressesRepository: AddressesRepository,
        cartRepository: CartRepository,
        selectedDeliveryRepository: SelectedDeliveryRepository,
        clientRepository: ClientRepository,
        promocodeRepository: PromotionRepository,
        localityRepository: LocalitiesRepository,
        dispatchers: CoroutineDispatchers
    ): CartAndOrderInteractor =
        CartAndOrderInteractorImpl(
            cartRepository = cartRepository,
            promocodeRepository = promocodeRepository,
            addressesRepository = addressesRepository,
            localityRepository = localityRepository,
            selectedDeliveryRepository = selectedDeliveryRepository,
            clientRepository = clientRepository,
            cartHolderInMemory = cartHolderInMemory,
            dispatchers = dispatchers
        )

    /**
     * Unscoped, so each request builds a new LocalitiesInteractorImpl. It takes the same
     * CartHolderInMemory binding as the cart-and-order, logout and cart-holder interactors, along
     * with the menu, delivery and promotion repositories and TradeAreaStore.
     */
    @Provides
    fun provideLocalitiesInteractor(
        cartHolderInMemory: CartHolderInMemory,
        localityRepository: LocalitiesRepository,
        menuRepository: MenuRepository,
        tradeAreaStore: TradeAreaStore,
        selectedDeliveryRepository: SelectedDeliveryRepository,
        deliveryRepository: DeliveryRepository,
        promotionRepository: PromotionRepository
    ): LocalitiesInteractor =
        LocalitiesInteractorImpl(
            localityRepository = localityRepository, cartHolderInMemory = cartHolderInMemory,
            menuRepository = menuRepository, tradeAreaStore = tradeAreaStore,
            selectedDeliveryRepository = selectedDeliveryRepository,
            deliveryRepository = deliveryRepository,
            promotionRepository = promotionRepository
        )

    /**
     * Unscoped. It combines the auth, client, locality and delivery repositories with
     * TradeAreaStore, the same store the localities interactor receives.
     */
    @Provides
    fun provideLaunchInteractor(
        authRepository: AuthRepository,
        localityRepository: LocalitiesRepository,
        selectedDeliveryRepository: SelectedDeliveryRepository,
        deliveryRepository: DeliveryRepository,
        tradeAreaStore: TradeAreaStore,
        clientRepository: ClientRepository
    ): LaunchInteractor =
        LaunchInteractorImpl(
            clientRepository = clientRepository,
            selectedDeliveryRepository = selectedDeliveryRepository,
            deliveryRepository = deliveryRepository,
            localityRepository = localityRepository, authRepository = authRepository,
            tradeAreaStore = tradeAreaStore
        )


    /**
     * The client interactor depends on the client repository alone.
     */
    @Provides
    fun provideClientInteractor(
        clientRepository: ClientRepository
    ): ClientInteractor =
        ClientInteractorImpl(clientRepository = clientRepository)

    /**
     * Singleton like the cart-and-order interactor, and the only other provider here that receives
     * CoroutineDispatchers. It also takes the notification repository.
     */
    @Provides
    @Singleton
    fun provideAuthInteractor(
        authRepository: AuthRepository,
        clientRepository: ClientRepository,
        notificationRepository: NotificationRepository,
        dispatchers: CoroutineDispatchers
    ): AuthInteractor =
        AuthInteractorImpl(
            authRepository = authRepository,
            clientRepository = clientRepository,
            notificationRepository = notificationRepository,
            dispatchers = dispatchers
        )

    /**
     * Takes LocalitiesStore directly, while every other interactor here that needs locality data
     * takes LocalitiesRepository.
     */
    @Provides
    fun provideDeliveryInteractor(
        deliveryRepository: DeliveryRepository,
        selectedDeliveryRepository: SelectedDeliveryRepository,
        localitiesStore: LocalitiesStore
    ): DeliveryInteractor =
        DeliveryInteractorImpl(
            deliveryRepository = deliveryRepository,
            selectedDeliveryRepository = selectedDeliveryRepository,
            localitiesStore = localitiesStore
        )

    /**
     * Unscoped. It pairs the addresses repository with the auth and selected-delivery
     * repositories.
     */
    @Provides
    fun provideClientAddressesInteractor(
        addressesRepository: AddressesRepository,
        authRepository: AuthRepository,
        selectedDeliveryRepository: SelectedDeliveryRepository
    ): AddressesInteractor =
        AddressesInteractorImpl(
            addressesRepository = addressesRepository,
            authRepository = authRepository,
            selectedDeliveryRepository = selectedDeliveryRepository
        )

    /**
     * FavouriteProductsRepository reaches the menu interactor here. The logout interactor below is
     * the only other provider that takes it.
     */
    @Provides
    fun provideMenuInteractor(
        menuRepository: MenuRepository,
        authRepository: AuthRepository,
        favouriteProductsRepository: FavouriteProductsRepository,
        localityRepository: LocalitiesRepository
    ): MenuInteractor =
        MenuInteractorImpl(
            menuRepository = menuRepository,
            authRepository = authRepository,
            favouriteProductsRepository = favouriteProductsRepository,
            localityRepository = localityRepository
        )

    /**
     * Shares the ReferenceComparator binding with the acquiring interactor. Both providers are
     * unscoped, so each injection gets its own interactor instance.
     */
    @Provides
    fun provideOrdersInteractor(
        referenceComparator: ReferenceComparator,
        ordersRepository: OrdersRepository,
        ratingRepository: RatingRepository
    ): OrdersInteractor =
        OrdersInteractorImpl(
            referenceComparator = referenceComparator,
            ordersRepository = ordersRepository,
            ratingRepository = ratingRepository
        )

    /**
     * Filters are built from the menu repository alone; no separate filters repository is
     * injected.
     */
    @Provides
    fun provideFiltersInteractor(
        menuRepository: MenuRepository
    ): FiltersInteractor =
        FiltersInteractorImpl(menuRepository = menuRepository)

    /**
     * Unscoped provider over PromotionRepository, which the cart-and-order and localities
     * interactors also receive.
     */
    @Provides
    fun providePromotionInteractor(
        promotionRepository: PromotionRepository
    ): PromotionInteractor = PromotionInteractorImpl(promotionRepository = promotionRepository)

    /**
     * Takes the widest set of dependencies in this module: auth, client, addresses, localities,
     * selected delivery, the in-memory cart and favourites. Any new constructor parameter of
     * LogoutInteractorImpl must be declared here too.
     */
    @Provides
    fun provideLogoutInteractor(
        authRepository: AuthRepository,
        clientRepository: ClientRepository,
        addressesRepository: AddressesRepository,
        localitiesRepository: LocalitiesRepository,
        selectedDeliveryRepository: SelectedDeliveryRepository,
        cartHolderInMemory: CartHolderInMemory,
        favouriteProductsRepository: FavouriteProductsRepository
    ): LogoutInteractor =
        LogoutInteractorImpl(
            authRepository = authRepository,
            clientRepository = clientRepository,
            addressesRepository = addressesRepository,
            localitiesRepository = localitiesRepository,
            selectedDeliveryRepository = selectedDeliveryRepository,
            cartHolderInMemory = cartHolderInMemory,
            favouriteProductsRepository = favouriteProductsRepository
        )

    /**
     * Receives the client repository alongside acquiring data and the shared ReferenceComparator.
     * The trailing comma after the last parameter is legal Kotlin and has no effect.
     */
    @Provides
    fun provideAcquiringInteractor(
        acquiringRepository: AcquiringRepository,
        clientRepository: ClientRepository,
        referenceComparator: ReferenceComparator,
    ): AcquiringInteractor =
        AcquiringInteractorImpl(
            acquiringRepository = acquiringRepository, clientRepository = clientRepository,
            referenceComparator = referenceComparator
        )

    /**
     * Arguments are positional here, unlike in the other providers. Their order must therefore
     * match the CartHolderInMemoryInteractorImpl constructor: the menu repository first, then the
     * cart holder.
     */
    @Provides
    fun provideCartHolderInMemoryInteractor(
        menuRepository: MenuRepository,
        cartHolderInMemory: CartHolderInMemory
    ): CartHolderInMemoryInteractor =
        CartHolderInMemoryInteractorImpl(menuRepository, cartHolderInMemory)
}
