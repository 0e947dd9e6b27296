/*
 * Retrofit declarations for signing in: one call turns a phone number and security code into
 * client data, one fetches the client from a token, and one logs out.
 */
package backend.lanritec.api

import backend.lanritec.dto.auth.response.AuthenticationDto
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * The token is sent as a URL query parameter.
     */
    @GET("/api/v3/auth/getclientbytoken")
    suspend fun getClientByToken(
        @Query("token") token: String,
    ): Response<HttpResponseResult<AuthenticationDto>>

    /**
     * Takes no arguments, so the request names no client; the wrapped payload is Unit.
     */
    @POST("api/v3/auth/logout")
    suspend fun logOut(): Response<HttpResponseResult<Unit>>

    /**
     * Checking the code and returning the client happen in one request, which yields the same DTO
     * as getClientByToken.
     */
    @GET("/api/v3/auth/verifysecuritycode")
    suspend fun verifySecurityCodeAndGetClient(
        @Query("phoneNumber") phoneNumber: String,
        @Query("code") code: String,
    ): Response<HttpResponseResult<AuthenticationDto>>

}
