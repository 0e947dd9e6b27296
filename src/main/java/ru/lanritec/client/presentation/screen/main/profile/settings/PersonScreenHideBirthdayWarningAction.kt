/*
 * No-argument callback that hides the birthday warning dialog by clearing its visibility flag in
 * the view model.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenHideBirthdayWarningAction(
    private val viewModel: PersonViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateBirthdayWarningDialogVisibility(false)
    }
}
