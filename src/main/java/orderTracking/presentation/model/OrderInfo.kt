/*
 * Holds an order's details as strings plus its item list, and every default yields an empty
 * instance.
 */
package orderTracking.presentation.model

import domain.basic.models.orders.OrderDetailsItem

data class OrderInfo(
    val orderNumber: String = "",
    val orderType: String = "",
    val orderDate: String = "",
    val orderTime: String? = null,
    val address: String = "",
    val totalSum: String = "",
    val paymentType: String = "",
    val orders: List<OrderDetailsItem> = listOf()
)
