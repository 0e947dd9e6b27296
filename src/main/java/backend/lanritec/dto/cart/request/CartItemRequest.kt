/*
 * Carries one add-to-cart item request as Gson-mapped JSON, accepting both camelCase and
 * PascalCase keys for every field through the alternate names.
 */
package backend.lanritec.dto.cart.request

import backend.lanritec.dto.cart.ComboReplacementItemDto
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two requests compare by reference and get no generated copy, equals or
 * toString.
 */
class CartItemRequest(
    @SerializedName("isGift", alternate = ["IsGift"])
    val isGift: Boolean,

    @SerializedName("productId", alternate = ["ProductId"])
    val productId: String,

    @SerializedName("differenceTimeOfAddInSeconds", alternate = ["DifferenceTimeOfAddInSeconds"])
    val differenceTimeOfAddInSeconds: Int,

    @SerializedName("comboReplacements", alternate = ["ComboReplacements"])
    val comboReplacements: List<ComboReplacementItemDto>,

    @SerializedName("isServing", alternate = ["IsServing"])
    val isServing: Boolean,
)
