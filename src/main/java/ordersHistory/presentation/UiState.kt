/*
 * Holds the order history screen's state, which starts as loading with no orders and keeps active
 * and past orders in separate immutable lists.
 */
package ordersHistory.presentation

import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val active: ImmutableList<OrderDetailsEntity> = persistentListOf(),
    val history: ImmutableList<OrderDetailsEntity> = persistentListOf(),
)
