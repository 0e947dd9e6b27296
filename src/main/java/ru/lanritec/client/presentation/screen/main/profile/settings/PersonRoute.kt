/*
 * Navigation entry for the profile settings screen: hiltViewModel supplies a Hilt-injected
 * PersonViewModel scoped to the current back-stack entry, and Content passes it to PersonScreen.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object PersonRoute : NavRoute<PersonViewModel> {
  override val route = "profile_settings/"

  @Composable
  override fun viewModel() = hiltViewModel<PersonViewModel>()

  @Composable
  override fun Content(viewModel: PersonViewModel) {
    PersonScreen(viewModel)
  }
}
