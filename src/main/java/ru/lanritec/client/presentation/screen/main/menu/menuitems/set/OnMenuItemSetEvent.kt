/*
 * Runs the success callback only for a Success event and ignores Idle and Error.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

fun onMenuItemSetEvent(
    event: UiEvent,
    onSuccess: () -> Unit
) {
    when (event) {
        is UiEvent.Idle -> {}
        is UiEvent.Success -> onSuccess()
        is UiEvent.Error -> {}
    }
}
