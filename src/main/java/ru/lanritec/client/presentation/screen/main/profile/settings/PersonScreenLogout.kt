/*
 * Logout callback whose invocation delegates directly to the view model's logout.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenLogout(viewModel: PersonViewModel) : () -> Unit by viewModel::logout
