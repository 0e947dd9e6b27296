/*
 * Retrofit declarations for the cart: one CreateOrderRequest body is sent to calculate totals, to
 * validate, and to create the order, and promo codes are checked separately.
 */
package backend.lanritec.api

import backend.lanritec.dto.bonusActions.response.BonusActionResponse
import backend.lanritec.dto.cart.response.CartResponse
import backend.lanritec.dto.cart.response.CreateOrderResponse
import backend.lanritec.dto.orders.request.CreateOrderRequest
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApi {

    /**
     * Returns computed cart data for the request; calling it does not place an order.
     */
    @POST("/api/v10/order/calculate")
    suspend fun calculateCart(@Body cartRequest: CreateOrderRequest):
            Response<HttpResponseResult<CartResponse>>

    /**
     * differenceTimeOfAddInSeconds is an Int number of seconds sent together with the code and
     * trade area.
     */
    @GET("/api/v3/order/checkpromocode")
    suspend fun checkPromocode(
        @Query("promocode") promocode: String,
        @Query("tradeAreaId") tradeAreaId: String,
        @Query("differenceTimeOfAddInSeconds") differenceTimeOfAddInSeconds: Int,
    ): Response<HttpResponseResult<BonusActionResponse>>

    /**
     * Returns CreateOrderResponse, so this is the one order call with a payload on success.
     */
    @POST("/api/v10/order")
    suspend fun createOrder(@Body cartRequest: CreateOrderRequest):
            Response<HttpResponseResult<CreateOrderResponse>>

    /**
     * The wrapped payload is Unit, so only the success or error state of the wrapper matters.
     */
    @POST("/api/v10/order/validateorder")
    suspend fun validateOrder(@Body cartRequest: CreateOrderRequest):
            Response<HttpResponseResult<Unit>>

}
