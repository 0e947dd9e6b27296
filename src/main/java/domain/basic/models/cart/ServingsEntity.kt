/*
 * Bundles a cart item, its children, amount and prices, and derives a menu-based total.
 */
package domain.basic.models.cart

import domain.basic.models.items.CartItemEntity
import domain.basic.models.price.PriceEntity

import kotlinx.collections.immutable.ImmutableList
import kotlin.math.max

data class ServingsEntity(
    val parent: CartItemEntity,
    val children: ImmutableList<ChildEntity>,
    val amount: Int,
    val totalPriceEntity: PriceEntity,
    val menuPriceEntity: PriceEntity,
    val maxGiftItemAmount: Int = 0
) {
    /**
     * Amounts below 1 count as one serving: amount 0 gives menuPriceEntity, amount 3 gives it
     * tripled.
     */
    val totalPriceByMenu: PriceEntity
        get() = menuPriceEntity * max(amount, 1)
}
