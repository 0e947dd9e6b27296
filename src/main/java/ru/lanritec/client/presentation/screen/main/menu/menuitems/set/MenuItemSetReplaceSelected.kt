/*
 * Marks a set element for replacement by storing it in shared Compose state, paired with the
 * REPLACE mode; the watch selector writes the same state with WATCH, so the later write wins.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.models.combo.ElementOfSetComposition

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

class MenuItemSetReplaceSelected(
    private val uiStateReplaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?>
) : (ElementOfSetComposition) -> Unit {
    override fun invoke(
        item: ElementOfSetComposition
    ) {
        uiStateReplaceableCompositionItem.value = Pair(MenuBottomSheetReplaceWatch.REPLACE, item)
    }
}
