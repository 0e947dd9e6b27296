/*
 * Back callback delegating to navigateBack; internal so that code in PersonScreenTopBar's file can
 * construct it.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import settings.presentation.PersonViewModel

internal class PersonScreenNavigateBack(viewModel: PersonViewModel) :
    () -> Unit by viewModel::navigateBack
