/*
 * A function object that marks a set composition element for viewing by writing it, tagged WATCH,
 * into the Compose state it is given.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import domain.basic.models.combo.ElementOfSetComposition

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

internal class WatchCompositionItemAction(
    private val replaceableCompositionItemDelegate: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>>
) : (ElementOfSetComposition) -> Unit {
    override fun invoke(elementOfSetComposition: ElementOfSetComposition) {
        // If this state is also shared with a ReplaceCompositionItemAction, whichever action ran
        // last sets the tag and element.
        replaceableCompositionItemDelegate.value =
            Pair(
                MenuBottomSheetReplaceWatch.WATCH,
                elementOfSetComposition,
            )
    }
}
