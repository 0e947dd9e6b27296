/*
 * Holds the menu screen's immutable state: loading and filter flags, delivery or pickup mode with
 * separate sector lists and trade objects for each, and a cart list of product ids in which an id
 * can repeat.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MenuUiState(
    val isLoading: Boolean = false,
    val haveAnyFilters: Boolean = false,
    val menuMode: MenuMode = MenuMode.Delivery,
    val cartItemsProductsIds: ImmutableList<String> = persistentListOf(),
    val deliveryMenuItems: ImmutableList<Sector> = persistentListOf(),
    val pickupMenuItems: ImmutableList<Sector> = persistentListOf(),
    val orderText: String? = null,
    val currentPickUpTradeObject: String? = null,
    val currentDeliveryTradeObject: String? = null,
    val tradeObjects: ImmutableList<String> = persistentListOf()
) {
    /**
     * Counts matching entries by a linear scan, so ["a", "b", "a"] gives 2 for "a", and an id
     * absent from the cart gives 0.
     */
    fun countItemsInCart(productId: String) = cartItemsProductsIds.count { it == productId }
}
