/*
 * Renders the cart summary row from summaryItems and the price after discounts and bonus actions,
 * with onDeleteItems wired to it. It then draws a 1 dp light-gray divider inset 16 dp on both
 * sides.
 */
package cart.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import themes.colors.BuzzColors

private class QuantityCostDeletionItem(
    val uiState: UiState,
    val onDeleteItems: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        QuantityCostDeletionOrder(
            summaryItems = uiState.summaryItems,
            priceEntity = uiState.priceEntityAfterDiscountAndBonusActions,
            onDeleteItems = onDeleteItems
        )
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            thickness = 1.dp,
            color = BuzzColors.lightGray
        )
    }
}
