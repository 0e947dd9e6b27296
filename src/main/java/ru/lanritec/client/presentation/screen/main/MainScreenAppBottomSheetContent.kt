/*
 * Wires the main screen's app bottom sheet to the view model: sheet actions become view-model
 * updates or collapses launched in the given scope, and a callback sets whether the close button
 * shows.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetStates
import domain.basic.models.menu.MenuItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun ColumnScope.MainScreenAppBottomSheetContent(
    viewModel: MainViewModel,
    bsMenuItemState: BottomSheetMultiAnchorState,
    bottomSheetContent: State<BottomSheetStates>,
    scope: CoroutineScope,
    isCloseButtonVisible: MutableState<Boolean>
) {
    // Weight 1 lets the sheet take the column's remaining height. Lambdas are remembered per view
    // model so recompositions pass the same instances, and the exit action collapses the sheet
    // before clearing its contents, both in one launched coroutine.
    AppBottomSheet(
        modifier = Modifier.weight(1f),
        anchorState = bottomSheetContent.value,
        onClickExit = remember(viewModel) {
            { scope.launch { bsMenuItemState.collapse(); viewModel.clearBottomSheet() } }
        },
        onExtendDeliveryOption = remember(viewModel) {
            { menuItem: MenuItemEntity -> viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Delivery(menuItem)) }
        },
        onExtendRestaurantOption = remember(viewModel) {
            { menuItem: MenuItemEntity -> viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Restaurant(menuItemEntity = menuItem)) }
        },
        bsMenuItemState = bsMenuItemState,
        onNavigateToMenuItemHeadlineAndPartiallyExpand = remember {
            { visible: Boolean ->
                isCloseButtonVisible.value = visible
            }
        }
    )
}
