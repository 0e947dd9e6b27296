/*
 * Closed set of three color schemes that StandardButton maps to concrete colors.
 */
package customComponents.buttons.standard

sealed class ButtonColorStyles() {
    data object Yellow : ButtonColorStyles()
    data object Black : ButtonColorStyles()
    data object Gray : ButtonColorStyles()
}
