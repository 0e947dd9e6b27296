/*
 * Builds one OkHttpClient at construction and hands it to every Retrofit service created through
 * provideRetrofit. Each request passes first through an interceptor that adds the fixed headers
 * from RequestHeaders, then through TokenInterceptor when a TokenManager is given. Responses and
 * bodies are converted by EnumConverterFactory and Gson.
 */
package data.impl.providers

import backend.utils.interceptors.TokenInterceptor
import backend.utils.manager.TokenManager
import data.base.networkProvider.NetworkProvider
import data.impl.converterFactory.EnumConverterFactory
import data.impl.managers.GsonManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NetworkProviderImpl(
    private val host: String,
    private val tokenManager: TokenManager?,
    private val requestHeaders: RequestHeaders
) : NetworkProvider {

    /**
     * Shared by all services from this provider, so their timeouts and interceptors are the same.
     */
    val client: OkHttpClient

    init {
        val okHttpClientBuilder = OkHttpClient.Builder()

        okHttpClientBuilder
            .addInterceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                // Rebuilds the request with its own method and body, so only the headers change.
                val builder = request.newBuilder()
                    .method(request.method, request.body)

                requestHeaders.headersList.forEach {
                    // addHeader appends, so a header the request already has is kept and this
                    // value is sent beside it.
                    builder.addHeader(it.key, it.value)
                }
                chain.proceed(builder.build())
            }
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
        // Added after the header interceptor, so OkHttp runs it second and it sees the request
        // with the extra headers.
        if (tokenManager != null) {
            okHttpClientBuilder.addInterceptor(TokenInterceptor(tokenManager))
        }
        client = okHttpClientBuilder.build()

    }


    /**
     * Creates a new Retrofit for each call, but all of them use the same client and host. The enum
     * factory is registered first, so Retrofit offers it each type before Gson.
     */
    override fun <T : Any?> provideRetrofit(clazz: Class<T>): T = Retrofit.Builder()
        .baseUrl(host)
        .client(client)
        .addConverterFactory(EnumConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonManager.getInstance()))
        .build().create(clazz)

    private companion object {
        // Both values are seconds, as set through TimeUnit.SECONDS above.
        private const val READ_TIME_OUT = 30L
        private const val CONNECT_TIME_OUT = 30L
    }
}
