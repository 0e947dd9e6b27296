/*
 * Registers the bonus screen with the old router by giving its route string, a Hilt-provided view
 * model and the content to render.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.bonus

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

/**
 * This object is responsible for navigation to [BonusScreen].
 * */
object BonusRoute : NavRoute<BonusViewModel> {

    override val route: String = "bonus/"

    @Composable
    override fun viewModel(): BonusViewModel = hiltViewModel()

    @Composable
    override fun Content(viewModel: BonusViewModel) {
        // The passed viewModel is not forwarded, so BonusScreen gets its model from its own
        // hiltViewModel default.
        BonusScreen()
    }
}
