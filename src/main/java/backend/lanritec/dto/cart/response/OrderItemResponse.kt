/*
 * Describes one product in an order as a Gson-mapped record with matching JSON keys; price, the
 * applied bonus-action fields, weight and size may be null when missing.
 */
package backend.lanritec.dto.cart.response

import backend.lanritec.dto.menu.response.PriceResponse
import com.google.gson.annotations.SerializedName

data class OrderItemResponse(
    @SerializedName("productId")            val productId: String,
    @SerializedName("productName")          val productName: String,
    @SerializedName("price")                val price: PriceResponse?,
    @SerializedName("appliedBonusActionId")     val appliedBonusActionId: String?,
    @SerializedName("appliedBonusActionEffect") val appliedBonusActionEffect: String?,
    @SerializedName("weight")               val weight: String?,
    @SerializedName("size")                 val size: String?,
)
