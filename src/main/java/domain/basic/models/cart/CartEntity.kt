/*
 * Holds a cart snapshot: the item list, the applied promocode, prices before and after discounts
 * and bonus actions, and an optional delivery price.
 */
package domain.basic.models.cart

import domain.basic.models.items.CartItemEntity
import domain.basic.models.price.PriceEntity

data class CartEntity(
    val priceEntityAfterDiscountAndBonusActions: PriceEntity,
    val priceBeforeDiscountsAndBonusActions: PriceEntity,
    val deliveryPriceEntity: PriceEntity?,
    val discount: PriceEntity,
    val items: List<CartItemEntity>,
    val promocode: String
)
