/*
 * Models the whole cart returned by the backend: its order lines, available bonus actions, totals
 * and gift offers, read by Gson from camelCase or PascalCase keys, with id also accepted as "ID".
 * Totals, delivery price, the order-level bonus fields and vMoneyBalance may be null, while
 * orderItems, bonusActions and giftOffers are declared as non-null lists.
 */
package backend.lanritec.dto.cart.response

import backend.lanritec.dto.bonusActions.response.BonusActionResponse
import backend.lanritec.dto.menu.response.PriceResponse
import com.google.gson.annotations.SerializedName

/**
 * The order-level bonus data here is kept apart from each CartItemResponse's own
 * appliedBonusActionId and effect, and price sits beside priceWithoutDiscount.
 */
class CartResponse(
    @SerializedName("id", alternate = ["Id", "ID"])
    val id: String,
    @SerializedName("orderItems", alternate = ["OrderItems"])
    val orderItems: List<CartItemResponse>,
    @SerializedName("bonusActions", alternate = ["BonusActions"])
    val bonusActions: List<BonusActionResponse>,
    @SerializedName("queryNumber", alternate = ["QueryNumber"])
    val queryNumber: Int,
    @SerializedName("price", alternate = ["Price"])
    val price: PriceResponse?,
    @SerializedName("priceWithoutDiscount", alternate = ["PriceWithoutDiscount"])
    val priceWithoutDiscount: PriceResponse?,
    @SerializedName("deliveryPrice", alternate = ["DeliveryPrice"])
    val deliveryPrice: PriceResponse?,
    @SerializedName("orderBonusActionAppliedEffect", alternate = ["OrderBonusActionAppliedEffect"])
    val orderBonusActionAppliedEffect: String?,
    @SerializedName("orderAppliedBonusActionId", alternate = ["OrderAppliedBonusActionId"])
    val orderAppliedBonusActionId: String?,
    @SerializedName("vMoneyBalance", alternate = ["VMoneyBalance"])
    val vMoneyBalance:  Float?,
    @SerializedName("giftOffers", alternate = ["GiftOffers"])
    val giftOffers: List<GiftOfferResponseDto>,
)
