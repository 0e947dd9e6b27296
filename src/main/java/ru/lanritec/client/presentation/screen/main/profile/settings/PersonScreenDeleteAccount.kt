/*
 * Wraps account deletion as a one-argument callback; the given phone is passed straight to
 * deleteAccount.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenDeleteAccount(
    private val viewModel: PersonViewModel
) : (String) -> Unit {
    override fun invoke(phone: String) {
        viewModel.deleteAccount(phone)
    }
}
