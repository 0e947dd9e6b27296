/*
 * A click callback that replaces the product using the bound cart item's productId and then clears
 * the pending replacement selection.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.models.cart.CartItem
import domain.basic.models.combo.ElementOfSetComposition

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

internal class ReplaceProductClick(
    private val replaceProduct: (String) -> Unit,
    private val cartItem: CartItem,
    private val replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?>,
) : () -> Unit {
    override fun invoke() {
        replaceProduct(cartItem.productId)
        // The state is cleared only after replaceProduct returns; ReplacementSheetSync collapses
        // the replacement sheet whenever it reads null from this state.
        replaceableCompositionItem.value = null
    }
}
