/*
 * Callback that closes the account deletion dialog by setting its visibility flag to false.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenHideDeletingDialog(
    private val viewModel: PersonViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateDeletingDialogVisibility(false)
    }
}
