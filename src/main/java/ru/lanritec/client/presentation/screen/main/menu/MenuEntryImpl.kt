/*
 * Menu feature entry that reports the destination "@menu"; its Composable draws nothing, so
 * showing this destination gives an empty screen.
 */
package ru.lanritec.client.presentation.screen.main.menu

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import menu.router.MenuEntry

class MenuEntryImpl @Inject constructor() : MenuEntry() {
    override fun destination(): String = "@menu"

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {

    }
}
