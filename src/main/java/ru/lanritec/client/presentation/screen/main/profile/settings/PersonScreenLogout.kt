package ru.lanritec.client.presentation.screen.main.profile.settings

/**
 * Bound to this view model, so every call reaches its logout.
 */
private class PersonScreenLogout(viewModel: PersonViewModel) : () -> Unit by viewModel::logout
