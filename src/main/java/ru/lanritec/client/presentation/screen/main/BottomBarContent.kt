/*
 * Draws the bottom bar over the child navigation host, feeding it the current child screen and the
 * cart item count from the shared UI state, and turning each selection into a child navigation.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import ru.lanritec.client.presentation.navigation.currentChildScreen

internal class BottomBarContent(
    private val childNavController: NavHostController,
    private val uiState: State<UiState>
) {

    @Composable
    operator fun invoke() {
        LanritecBottomBarController(
            onNavigate = {
                childNavController.navigate(it) {
                    // Popping to the start destination with saved state, together with single top
                    // and restore, keeps one copy of each tab on the stack and brings back its
                    // earlier state.
                    popUpTo(
                        childNavController.graph.findStartDestination().id
                    ) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            currentScreen = currentChildScreen(childNavController),
            cartItemsNumber = uiState.value.cartItemsNumber
        )
    }
}
