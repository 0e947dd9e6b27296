/*
 * Retrofit declarations for the online-payment endpoints: a client's saved card bindings, a
 * general availability flag, and the payment variants for one unit. Unlike the other APIs here,
 * these responses are not wrapped in HttpResponseResult.
 */
package backend.lanritec.api

import backend.lanritec.dto.acquiring.response.IsOnlinePaymentAvailableResponse
import backend.lanritec.dto.acquiring.response.PaymentsVariantsAvailableResponse
import backend.lanritec.dto.acquiring.response.SberbankBindingsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AcquiringApi {

    @GET("api/v2/sberbankPayments/getBindings")
    suspend fun getBindings(
        @Query("clientId") clientId: String,
    ): Response<SberbankBindingsResponse>

    /**
     * No parameters, so the answer does not depend on any client or unit.
     */
    @GET("api/v2/available")
    suspend fun isOnlinePaymentAvailable(): Response<IsOnlinePaymentAvailableResponse>

    /**
     * Same "available" resource as the v2 call, but version 3 and filtered by unitId.
     */
    @GET("api/v3/available")
    suspend fun onlinePaymentsVariantsAvailable(
        @Query("unitId") unitId: String,
    ): Response<PaymentsVariantsAvailableResponse>

}
