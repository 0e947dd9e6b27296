/*
 * Calls onSuccess only for a Success event; Idle and Error do nothing.
 */
package menuItems.presentation.set

private suspend fun handleUiEvent(uiEvent: UiEvent, onSuccess: () -> Unit) {
    when (uiEvent) {
        is UiEvent.Idle -> Unit
        is UiEvent.Success -> onSuccess()
        is UiEvent.Error -> Unit
    }
}
