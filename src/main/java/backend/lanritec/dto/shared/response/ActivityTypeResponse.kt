/*
 * Gson enum of activity kinds keyed by codes 1 to 4; Gson reads a code with no matching constant
 * as null.
 */
package backend.lanritec.dto.shared.response

import com.google.gson.annotations.SerializedName

enum class ActivityTypeResponse {
    @SerializedName("1")
    Delivery,

    @SerializedName("2")
    Pickup,

    @SerializedName("3")
    ExecutionDelivery,

    @SerializedName("4")
    ExecutionPickup
}
