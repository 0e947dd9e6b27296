/*
 * Gson data class for an order state, holding a numeric value and a name.
 */
package backend.lanritec.dto.shared.response

import com.google.gson.annotations.SerializedName

data class OrderStateResponse(
    @SerializedName("value")
    val value: Int,
    @SerializedName("name")
    val name: String,
)
