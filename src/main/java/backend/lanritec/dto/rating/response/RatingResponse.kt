/*
 * Gson model that returns only the id of the rated order.
 */
package backend.lanritec.dto.rating.response

import com.google.gson.annotations.SerializedName

class RatingResponse(
    @SerializedName("orderId")
    val orderId: String
)
