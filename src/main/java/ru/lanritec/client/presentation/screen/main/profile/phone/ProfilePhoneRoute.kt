/*
 * Binds the profile phone screen to navigation: the route string names it, viewModel supplies a
 * Hilt-built ProfilePhoneViewModel, and Content draws ProfilePhoneScreen with it.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object ProfilePhoneRoute : NavRoute<ProfilePhoneViewModel> {
    override val route = "profile_phone/"

    @Composable
    override fun viewModel(): ProfilePhoneViewModel {
        // hiltViewModel scopes the instance to the current back stack entry.
        return hiltViewModel()
    }

    @Composable
    override fun Content(viewModel: ProfilePhoneViewModel) {
        ProfilePhoneScreen(viewModel)
    }
}
