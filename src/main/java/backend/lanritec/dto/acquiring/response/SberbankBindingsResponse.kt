/*
 * Wraps a list of PaymentBindingResponse entries alongside errorCode and errorMessage, reading
 * each key in camelCase or PascalCase.
 */
package backend.lanritec.dto.acquiring.response

import com.google.gson.annotations.SerializedName

class SberbankBindingsResponse(
    @SerializedName(value = "errorCode", alternate = ["ErrorCode"])
    val errorCode: Int,
    @SerializedName(value = "errorMessage", alternate = ["ErrorMessage"])
    val errorMessage: String,
    @SerializedName(value = "bindings", alternate = ["Bindings"])
    val bindings: List<PaymentBindingResponse>
)
