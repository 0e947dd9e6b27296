/*
 * Fits a year-and-month callback slot but ignores both values and only hides the birthday warning
 * dialog.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenHideBirthdayWarningDialog(
    private val viewModel: PersonViewModel
) : (Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int) =
        viewModel.updateBirthdayWarningDialogVisibility(false)
}
