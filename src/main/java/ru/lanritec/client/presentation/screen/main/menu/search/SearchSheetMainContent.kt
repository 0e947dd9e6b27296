/*
 * Renders the search screen's main bottom sheet from the current UI state. An empty sheet becomes
 * a 1 dp spacer, a product sheet becomes AppBottomSheet for that item, and any other case draws
 * nothing. AppBottomSheet's callbacks either show a cart snackbar and reset the sheet, or record a
 * restaurant or delivery selection in the view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.lanritec.client.presentation.screen.main.BottomSheetTypeMenu

internal class SearchSheetMainContent(
    private val bottomSheetState: BottomSheetMultiAnchorState,
    private val uiState: State<UiState>,
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    fun ColumnScope.Content() {
        // Reading State.value here subscribes this composable, so it recomposes whenever
        // sheetContent changes.
        when (val sheetContent = uiState.value.sheetContent) {
            is MainSheet.EmptySheet -> Spacer(Modifier.height(1.dp).fillMaxWidth())
            is MainSheet.ProductItemSheet -> {
                val menuItemEntity = sheetContent.menuItemEntity
                AppBottomSheet(
                    bottomSheetState = bottomSheetState,
                    menuItemEntity = menuItemEntity,
                    onAddedToCart = {
                        scope.launch {
                            // The snackbar runs in its own coroutine because showSnackbar
                            // suspends, so the sheet reset after the launch happens at once rather
                            // than after dismissal.
                            snackbarHostState.showSnackbar("${menuItemEntity.name} добавлен в корзину")
                        }
                        viewModel.updateSheetContent(MainSheet.EmptySheet)
                    },
                    onAddToRestaurant = { menuItem ->
                        viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Restaurant(menuItem))
                    },
                    onAddToDelivery = { menuItem ->
                        viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Delivery(menuItem))
                    }
                )
            }
            else -> {}
        }
    }
}
