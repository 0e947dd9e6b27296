/*
 * Builds a callback that asks the view model to load by a cart item's product id and position key,
 * then collapses the bottom sheet.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

import domain.basic.models.cart.CartItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadAndCollapseAction(
    private val viewModel: MenuItemSetViewModel,
    private val cartItem: CartItem,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetMultiAnchorState,
) : () -> Unit {
    override fun invoke() {
        viewModel.load(cartItem.productId, cartItem.positionKey)
        // Collapsing is launched, not awaited, so invoke returns before the sheet finishes moving.
        scope.launch { collapseBottomSheet(bottomSheetState) }
    }
}
