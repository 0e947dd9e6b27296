/*
 * Sealed hierarchy of three singleton events, so a when over UiEvent can cover every case without
 * an else branch.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.runtime.Immutable

@Immutable
sealed class UiEvent {
  data object SavingError: UiEvent()
  data object LogoutError: UiEvent()
  data object Idle: UiEvent()
}
