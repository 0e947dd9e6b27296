/*
 * Retrofit declarations for client profile data: favourite products, contacts info, registration,
 * removal, and two ways to save the client.
 */
package backend.lanritec.api

import backend.lanritec.dto.auth.response.AuthRequest
import backend.lanritec.dto.client.request.SaveClientBirthdayRequest
import backend.lanritec.dto.client.request.SaveClientRequest
import backend.lanritec.dto.contacts.response.ContactsInfoResponse
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ClientApi {

    /**
     * The body is a bare product id string, sent with the JSON-patch content type set here. The
     * response returns a list of strings, the same type getClientFavoriteProducts returns.
     */
    @Headers("Content-Type: application/json-patch+json")
    @POST("api/v2/clients/addClientFavoriteProduct")
    suspend fun addClientFavoriteProduct(
        @Body productId: String,
    ): Response<HttpResponseResult<List<String>>>

    @GET("api/v2/clients/getclientfavoriteproducts")
    suspend fun getClientFavoriteProducts(): Response<HttpResponseResult<List<String>>>

    @GET("/api/v2/contacts/getcontactsinfo")
    suspend fun getContactsInfo(): Response<HttpResponseResult<ContactsInfoResponse>>

    /**
     * Registration posts an AuthRequest to the hcaptcha register path; the wrapped payload is
     * Unit.
     */
    @POST("/api/v4/auth/hcaptcha/register")
    suspend fun registerClient(
        @Body auth: AuthRequest,
    ): Response<HttpResponseResult<Unit>>

    /**
     * Takes no parameters, so the request body names no client.
     */
    @POST("api/v4/clients/removeclient")
    suspend fun removeClient(): Response<HttpResponseResult<Unit>>

    /**
     * Mirrors addClientFavoriteProduct: same header, same bare string body, same response type.
     */
    @Headers("Content-Type: application/json-patch+json")
    @POST("api/v2/clients/removeClientFavoriteProduct")
    suspend fun removeClientFavoriteProduct(
        @Body productId: String,
    ): Response<HttpResponseResult<List<String>>>

    /**
     * saveClient and saveClientBirthday post to the same path and differ only in the body type
     * that gets serialized.
     */
    @POST("/api/v2/clients/save")
    suspend fun saveClient(@Body client: SaveClientRequest): Response<HttpResponseResult<Unit>>

    @POST("/api/v2/clients/save")
    suspend fun saveClientBirthday(
        @Body client: SaveClientBirthdayRequest,
    ): Response<HttpResponseResult<Unit>>
}
