/*
 * Builds the app's bottom sheet by passing AppBottomSheet the current content state and a set of
 * callbacks that send user actions back to MainViewModel. Clearing runs in a coroutine on the
 * given scope through ClearBottomSheetWithMutex, so it waits for any other holder of the shared
 * mutex. A selected menu item is wrapped as Restaurant or Delivery before it reaches the view
 * model. The close-button callback writes straight into a state shared with the caller.
 */
package main.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetStates

import domain.basic.models.items.MenuItemEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import menu.sharedFiles.BottomSheetTypeMenu
import menu.sharedFiles.MainViewModel

class AppBottomSheetContent(
    private val viewModel: MainViewModel,
    private val bsMenuItemState: BottomSheetMultiAnchorState,
    private val bottomSheetContent: State<BottomSheetStates>,
    private val scope: CoroutineScope,
    private val mutex: MutableState<Mutex>,
    private val isCloseButtonVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(bottomSheetMultiAnchor: ColumnScope) {
        AppBottomSheet(
            bottomSheetContent = bottomSheetContent.value,
            modifier = with(bottomSheetMultiAnchor) {
                Modifier
                    .weight(1f)
            },
            clearBottomSheet = remember(key1 = viewModel) {
                {
                    scope.launch {

                        ClearBottomSheetWithMutex(
                            mutex, viewModel
                        ).invoke()

                    }

                }

            },
            onRestaurantSelected = remember(key1 = viewModel) {
                { menuItem: MenuItemEntity ->
                    viewModel.updateUnitSelectMenuItem(
                        BottomSheetTypeMenu.Restaurant(
                            menuItemEntity = menuItem
                        )
                    )
                }
            },
            onDeliverySelected = remember(key1 = viewModel) {
                { menuItem: MenuItemEntity ->
                    viewModel.updateUnitSelectMenuItem(
                        BottomSheetTypeMenu.Delivery(
                            menuItemEntity = menuItem
                        )
                    )

                }
            },
            bsMenuItemState = bsMenuItemState,
            isCloseButtonVisible = remember {
                { isVisible: Boolean ->
                    isCloseButtonVisible.value = isVisible

                }
            },
        )


    }
}
