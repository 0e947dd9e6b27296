/*
 * One-shot screen events; ProfilePhoneViewModel emits LoginError after a failed logon.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.compose.runtime.Stable

@Stable
sealed class UiEvent {

    data object Idle : UiEvent()

    data object LoginError : UiEvent()

    data object NavigateSms : UiEvent()
}
