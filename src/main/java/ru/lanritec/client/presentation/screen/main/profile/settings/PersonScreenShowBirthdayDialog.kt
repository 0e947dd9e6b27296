/*
 * Opens the birthday dialog on demand, reading the screen's State on each call.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.runtime.State

private class PersonScreenShowBirthdayDialog(
    private val viewModel: PersonViewModel,
    private val uiState: State<UiState>
) : () -> Unit {
    override fun invoke() {
        // Once a formatted birth date exists, calls do nothing.
        if (uiState.value.birthDateFormattedString == null) {
            viewModel.updateBirthdayDialogVisibility(true)
        }
    }
}
