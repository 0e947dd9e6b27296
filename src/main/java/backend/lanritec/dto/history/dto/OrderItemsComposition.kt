/*
 * Names one component of a combo line item, as listed in OrderItemResponse.comboCompositions.
 */
package backend.lanritec.dto.history.dto

import com.google.gson.annotations.SerializedName

class OrderItemsComposition(
    @SerializedName("id")
    val id: String,

    @SerializedName("productName")
    val productName: String
)
