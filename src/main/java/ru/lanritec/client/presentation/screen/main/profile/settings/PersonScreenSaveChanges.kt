/*
 * Save callback whose invocation delegates directly to the view model's saveChanges.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenSaveChanges(viewModel: PersonViewModel) :
    () -> Unit by viewModel::saveChanges
