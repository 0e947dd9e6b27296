/*
 * Holds an order's id, number and order type for display.
 */
package domain.basic.viewmodels

import domain.basic.models.types.orders.OrderTypeEntity

data class OrderDetailsMainViewModel(
    val id: String,
    val number: String,
    val orderTypeEntity: OrderTypeEntity
)
