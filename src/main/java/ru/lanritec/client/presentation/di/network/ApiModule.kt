/*
 * Creates the back-end Retrofit service interfaces by asking a qualified NetworkProvider to build
 * an implementation for each interface class. Seven services go through the main back-end
 * provider. Only AcquiringApi uses the payment provider, which is built with a different host and
 * different request headers. The providers are unscoped, so provideRetrofit runs again for every
 * injection.
 */
package ru.lanritec.client.presentation.di.network

import backend.lanritec.api.AcquiringApi
import backend.lanritec.api.AddressesApi
import backend.lanritec.api.AuthApi
import backend.lanritec.api.CartApi
import backend.lanritec.api.ClientApi
import backend.lanritec.api.MenuApi
import backend.lanritec.api.NotificationApi
import backend.lanritec.api.OrdersApi
import dagger.Module
import dagger.Provides
import data.base.networkProvider.NetworkProvider

@Module
class ApiModule {

    @Provides
    fun provideAddressApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): AddressesApi = networkProvider.provideRetrofit(AddressesApi::class.java)

    @Provides
    fun provideNotificationApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): NotificationApi = networkProvider.provideRetrofit(NotificationApi::class.java)

    @Provides
    fun provideAuthApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): AuthApi = networkProvider.provideRetrofit(AuthApi::class.java)

    @Provides
    fun provideCartApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): CartApi = networkProvider.provideRetrofit(CartApi::class.java)

    @Provides
    fun provideClientApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): ClientApi = networkProvider.provideRetrofit(ClientApi::class.java)

    @Provides
    fun provideMenuApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): MenuApi = networkProvider.provideRetrofit(MenuApi::class.java)

    @Provides
    fun provideOrdersApi(
        @LanritecBackendNetworkProvider networkProvider: NetworkProvider
    ): OrdersApi = networkProvider.provideRetrofit(OrdersApi::class.java)

    /**
     * The payment provider is built from the payment host with no TokenManager and with payment
     * headers. A new payment-side service must use this qualifier, not the main back-end one.
     */
    @Provides
    fun provideAcquiringApi(
        @LanritecPaymentBackendNetworkProvider networkProvider: NetworkProvider
    ): AcquiringApi = networkProvider.provideRetrofit(AcquiringApi::class.java)

}
