/*
 * Matches bottomSheetState to the replaceable item: it collapses when no item is set, and
 * otherwise half-expands after the menu item sheet is expanded.
 */
package menuItems.presentation.set

import androidx.compose.runtime.MutableState

import bottomSheet.BottomSheetMultiAnchorState

import domain.basic.models.combo.ElementOfSetCompositionEntity

import menuItems.presentation.models.MenuBottomSheetReplaceWatch

suspend fun syncBottomSheets(
    bsMenuItemState: BottomSheetMultiAnchorState,
    bottomSheetState: BottomSheetMultiAnchorState,
    replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetCompositionEntity>?>
) {
    if (replaceableCompositionItem.value == null) {
        bottomSheetState.collapse()
        return
    }

    // The menu item sheet is expanded only when it is not already expanded.
    if (!bsMenuItemState.isExpanded) bsMenuItemState.expand()

    bottomSheetState.halfExpand()
}
