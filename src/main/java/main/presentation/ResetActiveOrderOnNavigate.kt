/*
 * Sets the active-orders expanded flag to false and clears the selected active order when given a
 * navigation back stack entry.
 */
package main.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

private suspend fun resetActiveOrderOnNavigate(
    it: NavBackStackEntry,
    isExpandedActiveOrders: MutableState<Boolean>,
    selectedActiveOrder: MutableState<String?>,
) {
    isExpandedActiveOrders.value = false
    selectedActiveOrder.value = null
}
