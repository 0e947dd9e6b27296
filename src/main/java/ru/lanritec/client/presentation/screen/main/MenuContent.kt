/*
 * Shows the menu destination and wires its callbacks to the main view model and the menu item
 * bottom sheet. Picking an item stores it in the shared selected-item state, passes it to the view
 * model and then half-expands the sheet in the given coroutine scope. Type selection and delivery
 * instead ask the view model to switch the bottom sheet type through BottomSheetTypeMenu.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import bottomSheet.BottomSheetMultiAnchorState
import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.menu.MenuItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.LanritecActivity
import ru.lanritec.client.presentation.screen.main.menu.menu.MenuScreen
import ru.lanritec.client.presentation.screen.main.menu.menu.MenuViewModel

internal class MenuContent(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val channelState: MutableState<ImmutableChannel<Unit>>,
    private val selectedMenuItemEntity: MutableState<MenuItemEntity>,
    private val bsMenuItemState: BottomSheetMultiAnchorState
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // LocalContext must be a LanritecActivity here, or the cast for menuViewModel throws
        // ClassCastException.
        MenuScreen(
            channel = channelState.value,
            onMenuItemClicked = {
                selectedMenuItemEntity.value = it
                viewModel.setMenuItem(it)
                scope.launch { bsMenuItemState.halfExpand() }
            },
            navigateToTypeSelection = {
                viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Restaurant(it))
            },
            openDelivery = { viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Delivery(it)) },
            // Scoped to the activity so the menu view model outlives the child destination
            menuViewModel = hiltViewModel<MenuViewModel>(LocalContext.current as LanritecActivity)
        )
    }

}
