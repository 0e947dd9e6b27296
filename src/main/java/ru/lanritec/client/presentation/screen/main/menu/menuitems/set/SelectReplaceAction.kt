/*
 * Puts the shared selection into replace mode for a clicked composition item, so the bottom sheet
 * content shows the replacement screen for it.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.viewmodels.ComboCompositionItemViewModel

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

internal class SelectReplaceAction(private val replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ComboCompositionItemViewModel>?>): (ComboCompositionItemViewModel) -> Unit {
    override fun invoke(item: ComboCompositionItemViewModel) {
        // This overwrites any earlier selection, including a watch one.
        replaceableCompositionItem.value = MenuBottomSheetReplaceWatch.REPLACE to item
    }
}
