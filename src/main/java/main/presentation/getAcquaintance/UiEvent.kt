/*
 * Events sent from the view model; CloseModalBottomSheet carries the saved name.
 */
package main.presentation.getAcquaintance

sealed class UiEvent {
    class CloseModalBottomSheet(val clientName: String) : UiEvent()
    object Idle : UiEvent()
}
