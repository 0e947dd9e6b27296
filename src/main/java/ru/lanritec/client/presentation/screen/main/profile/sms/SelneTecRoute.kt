/*
 * Ties the "profile_sms/" route to its screen by returning the route string, getting a
 * SelneTecViewModel from Hilt and rendering SelneTecScreen with it.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object SelneTecRoute: NavRoute<SelneTecViewModel> {
    private val route = "profile_sms/"

    override fun getRoute(): String {
        return route
    }

    @Composable
    override fun viewModel(): SelneTecViewModel {
        // hiltViewModel returns the instance scoped to the current ViewModel store owner, so
        // recompositions reuse it.
        return hiltViewModel()
    }

    @Composable
    override fun Content(viewModel: SelneTecViewModel) {
        SelneTecScreen(viewModel = viewModel)
    }
}
