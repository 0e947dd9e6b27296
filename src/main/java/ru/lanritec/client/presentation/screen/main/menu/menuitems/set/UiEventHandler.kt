/*
 * Maps a UI event to a reaction: only Success calls onSuccess, while Idle and Error do nothing.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

internal suspend fun handleUiEvent(
    event: UiEvent,
    onSuccess: () -> Unit,
) {
    when (event) {
        is UiEvent.Idle -> Unit
        is UiEvent.Success -> onSuccess()
        is UiEvent.Error -> Unit
    }
}
