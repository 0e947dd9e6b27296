/*
 * Replaces a product through the injected callback, then sets to null the shared state that the
 * replace and watch selectors fill with a mode and an item.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.models.combo.ElementOfSetComposition

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

class MenuItemSetReplaceProductAndClose(
    private val replaceProduct: (String) -> Unit,
    private val uiStateReplaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?>
) : (String) -> Unit {
    override fun invoke(
        menuItemId: String
    ) {
        replaceProduct(menuItemId)
        uiStateReplaceableCompositionItem.value = null
    }
}
