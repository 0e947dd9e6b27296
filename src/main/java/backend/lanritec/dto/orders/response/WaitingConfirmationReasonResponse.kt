/*
 * Maps the numeric codes that say why an order awaits confirmation onto named constants.
 */
package backend.lanritec.dto.orders.response

import com.google.gson.annotations.SerializedName

enum class WaitingConfirmationReasonResponse {
    @SerializedName("1") BY_CALL_CENTER_OPERATOR,
    @SerializedName("2") FROM_BANK,
}
