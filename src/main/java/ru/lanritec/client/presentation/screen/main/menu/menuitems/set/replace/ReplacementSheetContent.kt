/*
 * Fills a sheet column with the info block for the roll being replaced. It passes the block the
 * selected menu item from the UI state and the price of the chosen replacement, then sends the
 * block's callback value to the view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.viewmodels.ComboReplacementProductViewModel

@Composable
private fun ColumnScope.ReplacementSheetContent(
    viewModel: ReplacementViewModel,
    onReplaced: () -> Unit,
    uiState: State<UiState>,
    selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>,
) {
    val selected: MenuItemEntity? = uiState.value.selected
    // This is null until a replacement has been chosen, and in that case null is passed on as the
    // price.
    val priceEntity = selectedItem.value?.second

    InfoReplacingSelectedRoll(
        selectedMenuItem = selected,
        selectedPriceEntity = priceEntity,
    ) {
        // The value from InfoReplacingSelectedRoll goes to replaceWith together with onReplaced.
        viewModel.replaceWith(
            it,
            onReplaced,
        )
    }
}
