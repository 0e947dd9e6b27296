/*
 * One line of a past order as Gson decodes it: the product, count, price, any applied bonus
 * action, combo parts from OrderItemsComposition, and image and size details.
 */
package backend.lanritec.dto.history.dto

import backend.lanritec.dto.menu.response.PriceResponse
import com.google.gson.annotations.SerializedName

/**
 * Only productId, productName, count, price and mobileImageSrc lack defaults, while the rest fall
 * back to null or an empty list when this constructor runs.
 */
class OrderItemResponse(
    @SerializedName("productId")
    val productId: String,

    @SerializedName("productName")
    val productName: String,

    @SerializedName("count")
    val count: Int,

    @SerializedName("price")
    val price: PriceResponse,

    @SerializedName("appliedBonusActionId")
    val appliedBonusActionId: String? = null,

    @SerializedName("appliedBonusActionEffect")
    val appliedBonusActionEffect: String? = null,

    @SerializedName("comboCompositions")
    val comboCompositions: List<OrderItemsComposition> = emptyList(),

    @SerializedName("mobileImageSrc")
    val mobileImageSrc: String,

    @SerializedName("productCategory")
    val productCategory: Int? = null,

    @SerializedName("weight")
    val weight: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("siteImageSrc")
    val siteImageSrc: String? = null,
)
