/*
 * Reports which payment routes are available, one nullable Boolean per provider, read from
 * camelCase or PascalCase keys.
 */
package backend.lanritec.dto.acquiring.response

import com.google.gson.annotations.SerializedName

/**
 * Each flag stays null when its key is absent, so callers must decide whether null counts as
 * unavailable.
 */
class PaymentsVariantsAvailableResponse(
    @SerializedName(value = "isPaymentViaSberbankAvailable", alternate = ["IsPaymentViaSberbankAvailable"])
    val isPaymentViaSberbankAvailable: Boolean?,

    @SerializedName(value = "isPaymentViaTinkoffAvailable", alternate = ["IsPaymentViaTinkoffAvailable"])
    val isPaymentViaTinkoffAvailable: Boolean?,

    @SerializedName(value = "isPaymentViaSbpAvailable", alternate = ["IsPaymentViaSbpAvailable"])
    val isPaymentViaSbpAvailable: Boolean?,
)
