/*
 * Pairs an order item's identifier with its product name.
 */
package domain.basic.models.orders

data class OrderItemsCompositionEntity(
    val id: String,
    val productName: String,
)
