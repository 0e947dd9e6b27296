/*
 * Resets the active-orders panel each time it is invoked with Unit: the expanded flag is set to
 * false and the selected order is cleared.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.runtime.MutableState

internal class MainScreenCoroutine6_1_1(
    private val isExpandedActiveOrdersState: MutableState<Boolean>,
    private val selectedActiveOrderState: MutableState<String?>,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        isExpandedActiveOrdersState.value = false
        selectedActiveOrderState.value = null
    }
}
