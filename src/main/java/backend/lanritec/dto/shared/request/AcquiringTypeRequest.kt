/*
 * Gson enum of acquiring providers, written as the strings "1" and "2".
 */
package backend.lanritec.dto.shared.request

import com.google.gson.annotations.SerializedName

enum class AcquiringTypeRequest {
    @SerializedName("1")
    ALFA,

    @SerializedName("2")
    TBANK
}
