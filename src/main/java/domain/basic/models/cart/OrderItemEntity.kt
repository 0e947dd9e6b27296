/*
 * Describes one ordered product: its price, an optional applied bonus action id and effect, and
 * optional weight and size.
 */
package domain.basic.models.cart

import domain.basic.models.price.PriceEntity

data class OrderItemEntity(
    val productId: String,
    val productName: String,
    val priceEntity: PriceEntity,
    val appliedBonusActionId: String?,
    val appliedBonusActionEffect: String?,
    val weight: String?,
    val size: String?
)
