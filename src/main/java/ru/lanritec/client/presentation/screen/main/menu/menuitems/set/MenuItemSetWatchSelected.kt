/*
 * Marks a set element for viewing by storing it in shared Compose state, paired with the WATCH
 * mode; the replace selector also writes this state and the replace-and-close action clears it.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.models.combo.ElementOfSetComposition

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

class MenuItemSetWatchSelected(
    private val uiStateReplaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?>
) : (ElementOfSetComposition) -> Unit {
    override fun invoke(
        item: ElementOfSetComposition
    ) {
        uiStateReplaceableCompositionItem.value = Pair(MenuBottomSheetReplaceWatch.WATCH, item)
    }
}
