/*
 * Callback that opens the account deletion dialog by setting its visibility flag to true.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenShowDeletingDialog(
    private val viewModel: PersonViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateDeletingDialogVisibility(true)
    }
}
