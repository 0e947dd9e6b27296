/*
 * Lists the one-shot settings events: an idle value and two failures.
 */
package settings.presentation

sealed class UiEvent {
    data object Idle : UiEvent()
    data object LogoutError : UiEvent()
    data object SavingError : UiEvent()
}
