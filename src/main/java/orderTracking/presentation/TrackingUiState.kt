/*
 * Holds one snapshot of the order tracking UI state. Every field is optional or has a default, so
 * an empty state can be built before any order data is known.
 */
package orderTracking.presentation

import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderTypeEntity
import orderTracking.presentation.orderStatesAdapter.OrderStatesAdopted

/**
 * The sum starts at PriceEntity(0f) and the orders start as an empty list, so these two are never
 * null. The showBackButton flag starts as true.
 */
data class TrackingUiState(
    val orderTypeEntity: OrderTypeEntity? = null,
    val orderNumber: String? = null,
    val orderStateAdopted: OrderStatesAdopted? = null,
    val readinessDate: ImmutableDateTime? = null,
    val address: String? = null,
    val orderCreatedDateTime: ImmutableDateTime? = null,
    val executionDateTime: ImmutableDateTime? = null,
    val paymentType: Int? = null,
    val sum: PriceEntity = PriceEntity(0f),
    val orders: List<OrderDetailsItem> = listOf(),
    val paymentUrl: String? = null,
    val showBackButton: Boolean = true
)
