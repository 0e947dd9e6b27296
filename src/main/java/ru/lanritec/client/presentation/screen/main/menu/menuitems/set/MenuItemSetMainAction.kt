/*
 * Routes a press of the set screen's main button to one of three injected callbacks, based on the
 * UI state's stop checks and the order type: add to cart, pick a restaurant, or pick a delivery
 * address.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import domain.basic.models.types.orders.OrderTypeEntity

class MenuItemSetMainAction(
    private val uiState: UiState,
    private val openSelectRestaurant: () -> Unit,
    private val addToCart: () -> Unit,
    private val openSelectDeliveryAddress: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A fully stopped state returns here without calling any callback.
        if (!uiState.isFullyStopped()) {
            // A stopped item sends the user to pick another restaurant or address instead
            when (uiState.orderTypeEntity) {
                OrderTypeEntity.Restaurant -> {
                    if (uiState.isStopped()) {
                        openSelectRestaurant()
                    } else {
                        addToCart()
                    }
                }

                OrderTypeEntity.Delivery -> {
                    if (uiState.isStopped()) {
                        openSelectDeliveryAddress()
                    } else {
                        addToCart()
                    }
                }

                else -> {
                    // Other order types offer no picker, so a stopped item simply does nothing.
                    if (!uiState.isStopped()) {
                        addToCart()
                    }
                }
            }
        }
    }
}
