/*
 * Describes one product line with its amount, price, optional weight and a serving flag.
 */
package domain.basic.models.cart

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity

data class ChildEntity(
    val productId: String,
    val productName: String,
    val amount: Int,
    val priceEntity: PriceEntity,
    val isServing: Boolean,
    val weight: String?
) {
    /**
     * Builds a single-unit line from a menu item, copying its id, name, price and weight, with the
     * serving flag given by the caller.
     */
    constructor(item: MenuItemEntity, isServing: Boolean) : this(
        productId = item.productId,
        productName = item.productName,
        amount = 1,
        priceEntity = item.priceEntity,
        isServing = isServing,
        weight = item.weight,
    )
}
