/*
 * Gson reads payment-system codes "0" through "4" into these constants.
 */
package backend.lanritec.dto.acquiring.response

import com.google.gson.annotations.SerializedName

enum class PaymentSystemResponse {
    /**
     * Codes outside this set yield null, not UNKNOWN.
     */
    @SerializedName("0")
    UNKNOWN,

    @SerializedName("1")
    VISA,

    @SerializedName("2")
    MASTER_CARD,

    @SerializedName("3")
    MIR,

    @SerializedName("4")
    JCB
}
