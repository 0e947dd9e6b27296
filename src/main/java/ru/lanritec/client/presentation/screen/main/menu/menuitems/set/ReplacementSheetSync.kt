/*
 * Brings the two bottom sheets in line with the pending replacement selection. With no selection,
 * the replacement sheet collapses. With a selection, the menu-item sheet is expanded first if it
 * is not already, and then the replacement sheet is half-expanded.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.MutableState

import bottomSheet.BottomSheetMultiAnchorState

import domain.basic.models.combo.ElementOfSetComposition

import kotlinx.coroutines.CoroutineScope

import ru.lanritec.client.presentation.screen.main.menu.menuitems.models.MenuBottomSheetReplaceWatch

internal class ReplacementSheetSync(
    private val bsMenuItemState: BottomSheetMultiAnchorState,
    private val bottomSheetState: BottomSheetMultiAnchorState,
    private val replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetComposition>?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state is read once, so the null check and the branch taken both act on the same
        // snapshot.
        val replacementItem = replaceableCompositionItem.value
        if (replacementItem == null) {
            bottomSheetState.collapse()
            return
        }
        // The check skips the expand call when the menu-item sheet is already expanded; each call
        // suspends until it returns, so the half-expand runs after it.
        if (!bsMenuItemState.isExpanded()) {
            bsMenuItemState.expand()
        }
        bottomSheetState.halfExpand()
    }
}
