/*
 * Holds a product id, count and combo compositions to re-add.
 */
package domain.basic.models.cart

import domain.basic.models.orders.OrderItemsCompositionEntity

data class RepeatItem(
    val productId: String, 
    val count: Int, 
    val comboCompositions: List<OrderItemsCompositionEntity>
)
