package bottomSheet

/**
 * The resting places of a multi-anchor sheet, from hidden below the screen to fully open.
 */
enum class BottomSheetMultiAnchorValue {
    COLLAPSED,
    HALF_EXPANDED,
    EXPANDED,
}
