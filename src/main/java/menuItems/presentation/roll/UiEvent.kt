/*
 * Three singleton outcomes: Idle, Error and Success. Being data objects, each prints as its own
 * name.
 */
package menuItems.presentation.roll

sealed class UiEvent {
    data object Idle : UiEvent()
    data object Error : UiEvent()
    data object Success : UiEvent()
}
