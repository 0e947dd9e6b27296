/*
 * Gson-mapped swap of one combo slot: the JSON key "productId" fills whatProductIdReplaced, and
 * "replacementProductId" fills withProductIdReplaced.
 */
package backend.lanritec.dto.cart

import com.google.gson.annotations.SerializedName

data class ComboReplacementItemDto(
    @SerializedName("comboItemId")
    val comboItemId: String,
    @SerializedName("productId")
    val whatProductIdReplaced: String,
    @SerializedName("replacementProductId")
    val withProductIdReplaced: String
)
