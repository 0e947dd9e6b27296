/*
 * One product line of an order's details, with its count, price, optional image, weight and size,
 * and combo composition entries.
 */
package domain.basic.models.orders

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory

data class OrderDetailsItem(
    val productId: String,
    val productName: String,
    val image: String?,
    val count: Int,
    val comboCompositions: List<OrderItemsCompositionEntity>,
    val priceEntity: PriceEntity,
    val weight: String?,
    val size: String?,
    val productCategory: ProductCategory
)
