/*
 * Lists three event outcomes for the set screen: success, error and idle.
 */
package menuItems.presentation.set

sealed class UiEvent {
    data object Success : UiEvent()
    data object Error : UiEvent()
    data object Idle : UiEvent()
}
