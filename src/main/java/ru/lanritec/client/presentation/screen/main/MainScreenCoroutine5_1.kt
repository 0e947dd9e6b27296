/*
 * Resets the active-orders panel when run for a navigation back stack entry, whose contents are
 * ignored. The expanded flag becomes false and the selected order id is cleared to null.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

internal class MainScreenCoroutine5_1(
    private val isExpandedActiveOrdersState: MutableState<Boolean>,
    private val selectedActiveOrderState: MutableState<String?>,
) : suspend (NavBackStackEntry) -> Unit {
    override suspend fun invoke(entry: NavBackStackEntry) {
        isExpandedActiveOrdersState.value = false
        selectedActiveOrderState.value = null
    }
}
