/*
 * Gson maps a stored card binding here, accepting camelCase or PascalCase keys for every field.
 */
package backend.lanritec.dto.acquiring.response

import com.google.gson.annotations.SerializedName

/**
 * expiryDate is read as an Int, and paymentSystem becomes a PaymentSystemResponse constant or
 * stays null when absent.
 */
class PaymentBindingResponse(
    @SerializedName(value = "bindingId", alternate = ["BindingId"])
    val bindingId: String,

    @SerializedName(value = "maskedPan", alternate = ["MaskedPan"])
    val maskedPan: String,

    @SerializedName(value = "expiryDate", alternate = ["ExpiryDate"])
    val expiryDate: Int,

    @SerializedName(value = "paymentSystem", alternate = ["PaymentSystem"])
    val paymentSystemResponse: PaymentSystemResponse?
)
