/*
 * Wraps PersonViewModel.checkPhoneIsCorrect as a function object that answers whether a typed
 * phone is accepted.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenCheckPhone(
    private val viewModel: PersonViewModel
) : (String) -> Boolean {
    override fun invoke(newPhone: String): Boolean = viewModel.checkPhoneIsCorrect(newPhone)
}
