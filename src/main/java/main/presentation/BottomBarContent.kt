/*
 * Shows the bottom navigation bar only while the keyboard is closed. It turns taps into child
 * navigation and passes the current screen and the cart count for display. Tapping the tab already
 * shown does not navigate; on the menu tab it asks the menu view model to scroll instead.
 */
package main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination

import menu.sharedFiles.BottomNavigationMenuViewModel
import menu.sharedFiles.UiState

class BottomBarContent(
    private val childNavController: NavHostController,
    private val isKeyboardOpen: State<Boolean>,
    private val menuBottomNavigationViewModel: BottomNavigationMenuViewModel,
    private val uiState: androidx.compose.runtime.State<UiState>,
) {
    @Composable
    operator fun invoke() {

        if (!isKeyboardOpen.value) {
            LanritecBottomBarController(
                navigateOnBottomSheetDestination = remember(childNavController) {
                    { route: String ->

                        if (childNavController.currentDestination?.route != route) {


                            childNavController.navigate(route) {
                                // Popping to the start destination with saveState, together with
                                // restoreState below, keeps one back stack per tab, so going back
                                // to a tab resumes where it was left.
                                popUpTo(childNavController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        } else {
                            if (childNavController.currentDestination?.route == MainScreens.Menu.route) {
                                menuBottomNavigationViewModel.makeMenuScroll()

                            }

                        }

                    }
                },
                currentChildScreen = childNavController.currentChildScreen() ?: MainScreens.Menu,
                cartItemsCounter = uiState.value.cartItemsNumber

            )
        }
    }
}
