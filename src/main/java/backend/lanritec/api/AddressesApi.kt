/*
 * Retrofit declarations for address and delivery data: localities, street search, trade objects
 * and delivery data, a delivery check for one street and house, and the client's saved addresses.
 * Every call returns an HttpResponseResult inside a Retrofit Response, so callers must check both
 * the HTTP status and the wrapped result.
 */
package backend.lanritec.api

import backend.lanritec.dto.clientAddresses.response.ClientAddressResponse
import backend.lanritec.dto.delivery.response.DeliveryDataResponse
import backend.lanritec.dto.delivery.response.SectorResponse
import backend.lanritec.dto.localities.response.LocalityResponse
import backend.lanritec.dto.streets.response.StreetResponse
import backend.lanritec.dto.tradeObjects.response.TradeObjectResponse
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressesApi {

    /**
     * A path that starts with a slash resolves from the host root and ignores any path in the base
     * URL. Paths without the slash, as in getClientAddresses, resolve relative to the base URL.
     */
    @GET("/api/v2/delivery/checkdeliverypossibility")
    suspend fun checkDeliveryPossibility(
        @Query("streetId") streetId: String,
        @Query("house") house: String,
    ): Response<HttpResponseResult<SectorResponse>>

    /**
     * Saved addresses are fetched for one locality at a time.
     */
    @GET("api/v4/clients/getclientaddresses")
    suspend fun getClientAddresses(
        @Query("localityId") localityId: String,
    ): Response<HttpResponseResult<List<ClientAddressResponse>>>

    @GET("/api/v2/delivery/getdeliverydata")
    suspend fun getDeliveryData(
        @Query("tradeAreaId") tradeAreaId: String,
    ): Response<HttpResponseResult<DeliveryDataResponse>>

    @GET("/api/v5/localities/getlocalities")
    suspend fun getLocalities(): Response<HttpResponseResult<List<LocalityResponse>>>

    /**
     * Both query values are always sent; the street list is filtered by textSearch within the
     * given locality.
     */
    @GET("/api/v4/delivery/getstreets")
    suspend fun getStreets(
        @Query("localityId") localityId: String,
        @Query("textSearch") textSearch: String,
    ): Response<HttpResponseResult<List<StreetResponse>>>

    @GET("/api/v5/delivery/gettradeobjectsbylocalityid")
    suspend fun getTradeObjects(
        @Query("localityId") localityId: String,
    ): Response<HttpResponseResult<List<TradeObjectResponse>>>

    /**
     * Marks one saved address by its id; the wrapped payload is Unit, so only success or failure
     * comes back.
     */
    @GET("api/v2/clients/setclientaddressisnotsearchable")
    suspend fun setClientAddressIsNotSearchable(
        @Query("addressId") addressId: String,
    ): Response<HttpResponseResult<Unit>>
}
