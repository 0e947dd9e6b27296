/*
 * Name callback that passes each entered string straight to the view model's setName.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

private class PersonScreenSetName(viewModel: PersonViewModel) :
    (String) -> Unit by viewModel::setName
