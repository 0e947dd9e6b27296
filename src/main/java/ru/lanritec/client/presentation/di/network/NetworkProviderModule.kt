package ru.lanritec.client.presentation.di.network

import backend.utils.manager.TokenManager
import dagger.Module
import dagger.Provides
import data.base.networkProvider.NetworkProvider
import data.impl.managers.TokenManagerImpl
import data.impl.providers.NetworkProviderImpl
import data.impl.providers.RequestHeaders
import javax.inject.Singleton
import localStore.base.stores.AuthorizationStore

@Module
class NetworkProviderModule {

    /**
     * Both hosts end in "/", because Retrofit rejects a base URL whose path does not end in a
     * slash. Each can be set before the graph is built through a system property (runs and tests
     * point them at the back-end stand-in); without it the given URL is used.
     */
    @Provides
    @LanritecBackendURL
    fun provideHost(): String {
        return System.getProperty(BACKEND_URL_PROPERTY, "https://api.foodshop.example/")
    }

    @Provides
    @LanritecPaymentBackendURL
    fun providePaymentHost(): String {
        return System.getProperty(PAYMENT_URL_PROPERTY, "https://apipayment.foodshop.example/")
    }

    @Provides
    @LanritecPaymentSecretKey
    fun providePaymentSecretKey(): String {
        return "YOUR_PAYMENT_SECRET_KEY"
    }

    /**
     * One TokenManager for the app, reading the singleton AuthorizationStore.
     */
    @Singleton
    @Provides
    fun provideTokenManager(
        authorizationStore: AuthorizationStore
    ): TokenManager {
        return TokenManagerImpl(
            authStore = authorizationStore
        )
    }

    @Provides
    @LanritecBackendNetworkProvider
    fun provideSiteNetworkProvider(
        @LanritecBackendURL host: String,
        tokenManager: TokenManager
    ): NetworkProvider {
        return NetworkProviderImpl(
            host = host,
            tokenManager = tokenManager,
            requestHeaders = RequestHeaders.SiteRequestHeaders
        )
    }

    /**
     * No TokenManager is passed here. The secret key reaches the payment backend only through
     * PaymentRequestHeaders.
     */
    @Provides
    @LanritecPaymentBackendNetworkProvider
    fun providePaymentNetworkProvider(
        @LanritecPaymentBackendURL host: String,
        @LanritecPaymentSecretKey secretKey: String
    ): NetworkProvider {
        return NetworkProviderImpl(
            host = host,
            tokenManager = null,
            requestHeaders = RequestHeaders.PaymentRequestHeaders(secretKey)
        )
    }

    companion object {
        const val BACKEND_URL_PROPERTY = "lanritec.backend.url"
        const val PAYMENT_URL_PROPERTY = "lanritec.payment.url"
    }
}
