/*
 * Three stateless outcomes, idle, success and error, each a single data object.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

sealed class UiEvent {
    data object Idle : UiEvent()
    data object Success : UiEvent()
    data object Error : UiEvent()
}
