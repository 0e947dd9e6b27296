/*
 * Sets the active-orders expanded flag to false and clears the selected active order on a Unit
 * signal.
 */
package main.presentation

import androidx.compose.runtime.MutableState

private suspend fun resetActiveOrderOnUnit(
    it: Unit,
    isExpandedActiveOrders: MutableState<Boolean>,
    selectedActiveOrder: MutableState<String?>
) {
    isExpandedActiveOrders.value = false
    selectedActiveOrder.value = null
}
