/*
 * Expands the item sheet, then collapses the menu sheet, each suspending call finishing before the
 * next starts.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

suspend fun expandMenuItemThenCollapseBottomSheet(
    menuItemBottomSheetState: BottomSheetMultiAnchorState,
    menuBottomSheetState: BottomSheetMultiAnchorState
) {
    menuItemBottomSheetState.expand()
    menuBottomSheetState.collapse()
}
