/*
 * Parses one boolean flag, read from either the "success" or the "Success" JSON key.
 */
package backend.lanritec.dto.acquiring.response

import com.google.gson.annotations.SerializedName

class IsOnlinePaymentAvailableResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val isSucceed: Boolean
)
