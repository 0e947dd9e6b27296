/*
 * Outcome signal for the roll screen: idle, success or error, with no payload.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

sealed class UiEvent {
  data object Error : UiEvent()

  data object Idle : UiEvent()

  data object Success : UiEvent()
}
