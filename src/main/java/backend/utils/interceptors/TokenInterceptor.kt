/*
 * Adds the current token from TokenManager as a Token header to every outgoing OkHttp request, and
 * leaves the request unchanged when the token is blank.
 */
package backend.utils.interceptors

import backend.utils.manager.TokenManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor(private val tokenManager: TokenManager): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if(tokenManager.getToken().isBlank().not()) {
            runBlocking {
                // The token is read a second time here, so the header carries whatever getToken
                // returns at this moment.
                val token = tokenManager.getToken()

                request = request.newBuilder()
                    .addHeader("Token", token)
                    .build()
            }
        }

        return chain.proceed(request)
    }
}
