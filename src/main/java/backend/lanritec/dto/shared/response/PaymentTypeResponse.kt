/*
 * Gson data class giving a payment type's numeric value and a name that may be null.
 */
package backend.lanritec.dto.shared.response

import com.google.gson.annotations.SerializedName

data class PaymentTypeResponse(
    @SerializedName("value")
    val value: Int,

    @SerializedName("name")
    val name: String?,
)
