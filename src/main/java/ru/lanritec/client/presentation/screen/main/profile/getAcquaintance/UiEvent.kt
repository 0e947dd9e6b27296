/*
 * Events the screen handles once. CloseModalBottomSheet carries the client name that was saved.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance

sealed class UiEvent {
    object Idle : UiEvent()
    class CloseModalBottomSheet(val clientName: String) : UiEvent()
}
