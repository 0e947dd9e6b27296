/*
 * Immutable record of one ordered product and its price, with nullable bonus, weight and size
 * details.
 */
package domain.basic.models.items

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
