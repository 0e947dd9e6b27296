/*
 * Holds an order id and an integer event type, carried as field c of YampMessageScheme.
 */
package backend.lanritec.dto.fcm

import com.google.gson.annotations.SerializedName

data class OrderInfo(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("eventType") val eventType: Int
)
