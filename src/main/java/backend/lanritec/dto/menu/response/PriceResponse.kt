/*
 * Carries a price as a currency descriptor and a Float amount, accepting lowercase or capitalized
 * JSON keys.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

data class PriceResponse(
    @SerializedName(value = "currency", alternate = ["Currency"])
    val currency: EnumerableResponse,
    @SerializedName(value = "value", alternate = ["Value"])
    val value: Float
)
