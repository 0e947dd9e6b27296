/*
 * Expands the bottom sheet held in the given Material scaffold state when run as a suspend
 * function; the scope argument goes unused.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

internal class MainScreenOpenDetailsSheet1_1(
    private val scaffoldStateMenuItem: BottomSheetScaffoldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldStateMenuItem.bottomSheetState.expand()
    }
}
