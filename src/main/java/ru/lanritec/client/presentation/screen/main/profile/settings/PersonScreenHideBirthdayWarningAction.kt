package ru.lanritec.client.presentation.screen.main.profile.settings

/**
 * Hides the birthday warning dialog without taking any arguments.
 */
private class PersonScreenHideBirthdayWarningAction(
    private val viewModel: PersonViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateBirthdayWarningDialogVisibility(false)
    }
}
