/*
 * Models one cart line returned by the backend, with prices, an applied bonus action, combo swaps
 * and nested child items, mapped by Gson under camelCase keys only. mainPartHashCode condenses a
 * chosen subset of these fields into one hash value.
 */
package backend.lanritec.dto.cart.response

import backend.lanritec.dto.cart.ComboReplacementItemDto
import backend.lanritec.dto.menu.response.EnumerableResponse
import backend.lanritec.dto.menu.response.PriceResponse
import com.google.gson.annotations.SerializedName

class CartItemResponse(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("price")
    val price: PriceResponse?,
    @SerializedName("priceByMenu")
    val priceByMenu: PriceResponse?,
    @SerializedName("appliedBonusActionId")
    val appliedBonusActionId: String?,
    @SerializedName("appliedBonusActionEffect")
    val appliedBonusActionEffect: String?,
    @SerializedName("comboReplacements")
    val comboReplacements: List<ComboReplacementItemDto>?,
    @SerializedName("mobileImageSrc")
    val mobileImageSrc: String?,
    @SerializedName("productType")
    val productType: EnumerableResponse?,
    @SerializedName("productCategory")
    val productCategory: EnumerableResponse?,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("isGift")
    val isGift: Boolean?,
    @SerializedName("specificity")
    val specificity: String?,
    @SerializedName("isServing")
    val isServing: Boolean? = null,
    @SerializedName("isInCart")
    val isInCart: Boolean? = null,
    @SerializedName("childItems")
    val childItems: List<ChildItemResponse>?
) {

    /**
     * Folds productId, comboReplacements, price, appliedBonusActionId, isGift and childItems with
     * the multiply-by-31 scheme, each null adding 0; productName, priceByMenu, images, type,
     * weight, size and the other fields never change the result.
     */
    fun mainPartHashCode(): Int {
        // Int multiplications overflow and wrap around silently, which keeps the result in range.
        var result = productId.hashCode()
        // List hashCode depends on order, so the same replacements in another order usually give a
        // different value.
        result = 31 * result + (comboReplacements?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (appliedBonusActionId?.hashCode() ?: 0)
        // Boolean hashes as 1231 for true and 1237 for false, so a null isGift, which adds 0,
        // differs from false.
        result = 31 * result + (isGift?.hashCode() ?: 0)
        result = 31 * result + (childItems?.hashCode() ?: 0)

        return result
    }
}
