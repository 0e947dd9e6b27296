/*
 * Selection state of a replacement option, one of three values.
 */
package domain.basic.viewmodels

enum class ReplacementViewState {
    None, Selected, Deselected
}
