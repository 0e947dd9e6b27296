/*
 * Gson data class pairing an order type's numeric value with its name.
 */
package backend.lanritec.dto.shared

import com.google.gson.annotations.SerializedName

data class OrderTypeCoupleDto(
    @SerializedName("value")
    val value: Int,
    @SerializedName("name")
    val name: String,
)
