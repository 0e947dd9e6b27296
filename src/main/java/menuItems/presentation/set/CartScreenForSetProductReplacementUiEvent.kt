/*
 * Calls onSuccess for a UiEvent.Success and does nothing for Idle or Error.
 */
package menuItems.presentation.set

fun handleUiEvent(
    event: UiEvent,
    onSuccess: () -> Unit
) {
    when (event) {
        is UiEvent.Idle -> Unit
        is UiEvent.Success -> onSuccess()
        is UiEvent.Error -> Unit
    }
}
