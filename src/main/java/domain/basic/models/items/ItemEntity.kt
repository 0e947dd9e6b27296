/*
 * Sealed base for menu items holding product, price and category, and joining optional fields into
 * display strings.
 */
package domain.basic.models.items

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory

sealed class ItemEntity(
    open val productId: String,
    open val productName: String,
    open val priceEntity: PriceEntity,
    open val productCategory: ProductCategory,
    open val weight: String?,
    open val size: String?,
    open val menuItemProductGroupName: String?,
) {
    /**
     * Null parts are dropped before joining, so weight "250 г" and size "4" give "250 г / 4 шт.",
     * and both null give an empty string.
     */
    val weightAndSize: String
        get() = listOfNotNull(
            weight,
            size.let { if (it != null) "$it шт." else null }
        ).joinToString(" / ")

    /**
     * Same join as weightAndSize, with the group name first when it is present.
     */
    val shortDescription: String
        get() = listOfNotNull(
            menuItemProductGroupName,
            weight,
            size.let { if (it != null) "$it шт." else null }
        ).joinToString(" / ")
}
