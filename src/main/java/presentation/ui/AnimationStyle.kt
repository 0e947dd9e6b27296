/*
 * Enumerates five animation styles, pairing parent and child levels with previous and next
 * directions.
 */
package presentation.ui

enum class AnimationStyle {
    NO,
    PARENT_PREV,
    PARENT_NEXT,
    CHILD_PREV,
    CHILD_NEXT
}
