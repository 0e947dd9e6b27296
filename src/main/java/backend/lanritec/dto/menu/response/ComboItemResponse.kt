/*
 * Describes one item inside a combo as Gson reads it: its product id, name, category, image, size
 * variations and price. Description and specificity are nullable and may be missing, and
 * isReplaceable is a plain flag read straight from JSON.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

class ComboItemResponse(
    @SerializedName("comboItemId")
    val comboItemId: String,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("isReplaceable")
    val isReplaceable: Boolean,

    @SerializedName("productCategory")
    val productCategory: EnumerableResponse,

    @SerializedName("mobileLargeImageSrc")
    val mobileLargeImageSrc: String,

    @SerializedName("sizeVariations")
    val sizeVariation: List<SizeVariationResponse>,

    @SerializedName("price")
    val price: PriceResponse,

    @SerializedName("specificity")
    val specificity: String?
)
