/*
 * Gson uses one-letter JSON keys here: isSilent as b, notification as d, data as c.
 */
package backend.lanritec.dto.fcm

import com.google.gson.annotations.SerializedName

data class YampMessageScheme(
    @SerializedName("b") val isSilent: Boolean,
    @SerializedName("d") val notification: InnerYampMessage,
    @SerializedName("c") val data: OrderInfo
)
