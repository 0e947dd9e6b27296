/*
 * Forwards a chosen year and month to the view model's setDateOfBirth.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenSetDateOfBirth(
    private val viewModel: PersonViewModel
) : (Int, Int) -> Unit {
    /**
     * For example, month 11 reaches the view model as 12.
     */
    override fun invoke(year: Int, month: Int) {
        // month 0-11
        viewModel.setDateOfBirth(year, month = month + 1)
    }
}
