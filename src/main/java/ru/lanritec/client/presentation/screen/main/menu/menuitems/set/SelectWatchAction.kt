/*
 * Puts the shared selection into watch mode for a clicked composition item, so the bottom sheet
 * content shows its info screen.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.viewmodels.ComboCompositionItemViewModel

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

internal class SelectWatchAction(private val replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ComboCompositionItemViewModel>?>): (ComboCompositionItemViewModel) -> Unit {
    override fun invoke(item: ComboCompositionItemViewModel) {
        // This overwrites any earlier selection, including a replace one.
        replaceableCompositionItem.value = MenuBottomSheetReplaceWatch.WATCH to item
    }
}
