/*
 * Renders the bottom block of the cart list: a full-width promo-code field, then the pay button,
 * then a 16 dp spacer. Both components read from one UiState snapshot. Every user action goes out
 * through the callbacks given at construction, so the class keeps no state of its own.
 */
package cart.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cart.presentation.ui.components.PromoCode

import customComponents.buttons.ButtonToPay

private class PromoAndOrderItem(
    val uiState: UiState,

    val onChangePromocode: (promocode: String) -> Unit,
    val onSavePromo: (promo: String) -> Unit,
    val onClearPromo: () -> Unit,
    val onOrderClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The activated flag, the activating flag and the entered text all come from uiState.
        // Edits, saves and clears are only forwarded to the callbacks.
        PromoCode(
            modifier = Modifier.fillMaxWidth(),
            promocodeActivated = uiState.isPromocodeActivated,
            promocodeActivating = uiState.isPromocodeActivating,
            promocode = uiState.promocode,
            onChangePromocode = onChangePromocode,
            onSavePromo = onSavePromo,
            onClearPromo = onClearPromo
        )

        // The pay button gets the summary items, the price before discounts, the delivery price,
        // the price after discounts and bonus actions, and the discount, all from the same state.
        ButtonToPay(
            summaryItems = uiState.summaryItems,
            priceBeforeDiscountsAndBonusActions = uiState.priceBeforeDiscountsAndBonusActions,
            deliveryPriceEntity = uiState.deliveryPriceEntity,
            priceEntityAfterDiscountAndBonusActions = uiState.priceEntityAfterDiscountAndBonusActions,
            discount = uiState.discount,
            onClick = onOrderClick
        )
        // Leaves 16 dp of empty space under the pay button at the end of the block.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
