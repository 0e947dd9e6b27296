/*
 * Two-valued choice, REPLACE or WATCH, with ordinals 0 and 1 in declaration order.
 */
package menuItems.presentation.models

enum class MenuBottomSheetReplaceWatch {
    REPLACE, WATCH
}
