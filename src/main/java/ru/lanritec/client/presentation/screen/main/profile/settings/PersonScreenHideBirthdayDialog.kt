/*
 * Callback that closes the birthday dialog by setting its visibility flag in the view model to
 * false.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenHideBirthdayDialog(
    private val viewModel: PersonViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateBirthdayDialogVisibility(false)
    }
}
