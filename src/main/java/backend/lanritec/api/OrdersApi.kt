/*
 * Retrofit declarations for orders: active orders, paged history, one order's details, bonus
 * actions for a trade area, and fetching and saving rating questions.
 */
package backend.lanritec.api

import backend.lanritec.dto.bonusActions.response.BonusActionResponse
import backend.lanritec.dto.orders.response.OrderDetailsPagingDecoratorResponse
import backend.lanritec.dto.orders.response.OrderDetailsResponse
import backend.lanritec.dto.rating.request.RatingQuestionResponse
import backend.lanritec.dto.rating.response.RatingRequest
import backend.utils.dto.HttpResponseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {

    /**
     * The no-cache header makes any HTTP cache revalidate with the server before reusing a stored
     * response.
     */
    @GET("/api/v7/order/getactiveclientorders")
    @Headers("Cache-Control: no-cache")
    suspend fun getActiveClientOrders(): Response<HttpResponseResult<List<OrderDetailsResponse>>>

    @GET("/api/v2/contacts/getbonusactions")
    suspend fun getBonusActions(
        @Query("tradeAreaId") tradeAreaId: String,
    ): Response<HttpResponseResult<List<BonusActionResponse>>>

    /**
     * Paged by offset: startIndex and pageSize are sent as given, with no bounds checks here. The
     * response type is a paging decorator, not a plain list.
     */
    @GET("/api/v6/order/getorderhistory")
    @Headers("Cache-Control: no-cache")
    suspend fun getFinishedOrdersHistory(
        @Query("startIndex") startIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<HttpResponseResult<OrderDetailsPagingDecoratorResponse>>

    /**
     * The order id goes into the URL path, while getOrderRatingQuestions sends it as a query
     * parameter.
     */
    @GET("/api/v6/order/getorderdetails/{orderId}")
    suspend fun getOrderDetailsById(
        @Path("orderId") orderId: String,
    ): Response<HttpResponseResult<OrderDetailsResponse>>

    @GET("/api/v2/order/getorderratingquestions")
    suspend fun getOrderRatingQuestions(
        @Query("orderId") orderId: String,
    ): Response<HttpResponseResult<List<RatingQuestionResponse>>>

    /**
     * The rating is posted as a JSON body; the wrapped payload is Unit.
     */
    @POST("/api/v2/order/saveorderrating")
    suspend fun saveOrderRating(@Body orderRating: RatingRequest):
            Response<HttpResponseResult<Unit>>

}
