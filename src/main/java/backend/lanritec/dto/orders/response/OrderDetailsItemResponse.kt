/*
 * Describes one order line as the server returns it: the product, the ordered count, its price,
 * any bonus action applied and, for combos, their components. Each key is accepted in camelCase or
 * PascalCase, and Gson writes the camelCase name when serializing.
 */
package backend.lanritec.dto.orders.response

import backend.lanritec.dto.menu.response.PriceResponse
import backend.lanritec.dto.shared.response.ProductCategoryResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not enforce Kotlin nullability. A response that omits
 * productName or productCategory leaves that field null, and the failure only appears where the
 * value is used.
 */
class OrderDetailsItemResponse(
    @SerializedName(value = "productId", alternate = ["ProductId"])
    val productId: String,
    @SerializedName(value = "productName", alternate = ["ProductName"])
    val productName: String,
    @SerializedName(value = "count", alternate = ["Count"])
    val count: Int,
    @SerializedName(value = "price", alternate = ["Price"])
    val price: PriceResponse,
    @SerializedName(value = "appliedBonusActionId", alternate = ["AppliedBonusActionId"])
    val appliedBonusActionId: String?,
    @SerializedName(value = "appliedBonusActionEffect", alternate = ["AppliedBonusActionEffect"])
    val appliedBonusActionEffect: String?,
    @SerializedName(value = "comboCompositions", alternate = ["ComboCompositions"])
    val comboCompositions: List<OrderDetailsComboItemResponse>?,
    @SerializedName(value = "weight", alternate = ["Weight"])
    val weight: String?,
    @SerializedName(value = "size", alternate = ["Size"])
    val size: String?,
    @SerializedName(value = "productCategory", alternate = ["ProductCategory"])
    val productCategory: ProductCategoryResponse,
    @SerializedName(value = "mobileImageSrc", alternate = ["MobileImageSrc"])
    val mobileImageSrc: String?
)
