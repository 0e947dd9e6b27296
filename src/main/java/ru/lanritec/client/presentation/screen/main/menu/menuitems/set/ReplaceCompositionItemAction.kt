/*
 * A function object that marks a set composition element for replacement by writing it, tagged
 * REPLACE, into the Compose state it is given.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.models.combo.ElementOfSetComposition

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

internal class ReplaceCompositionItemAction(
    private val replaceableCompositionItemDelegate: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>>
) : (ElementOfSetComposition) -> Unit {
    override fun invoke(elementOfSetComposition: ElementOfSetComposition) {
        // A new Pair is assigned in one step, so readers of this state see the REPLACE tag and its
        // element change together.
        replaceableCompositionItemDelegate.value =
            Pair(
                MenuBottomSheetReplaceWatch.REPLACE,
                elementOfSetComposition,
            )
    }
}
