/*
 * Immutable item screen state. It starts loading, unauthorized and unstopped, with null order
 * type, trade object and product ids; update it through copy().
 */
package menuItems.presentation.roll

import domain.basic.models.types.orders.OrderTypeEntity

data class UiState(
    val isAuthorized: Boolean = false,
    val isStopped: Boolean = false,
    val isFullyStopped: Boolean = false,
    val isLoading: Boolean = true,
    val isFavourite: Boolean = false,
    val orderTypeEntity: OrderTypeEntity? = null,
    val tradeObjectId: String? = null,
    val productId: String? = null
)
