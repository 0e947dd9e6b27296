package ru.lanritec.client.presentation.screen.main.profile.settings

/**
 * Bound to this view model, so every call reaches its saveChanges.
 */
private class PersonScreenSaveChanges(viewModel: PersonViewModel) :
    () -> Unit by viewModel::saveChanges
