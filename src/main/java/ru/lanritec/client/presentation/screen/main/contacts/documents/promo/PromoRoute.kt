package ru.lanritec.client.presentation.screen.main.contacts.documents.promo

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import common.router.old.NavRoute

object PromoRoute :NavRoute<PromoViewModel> {
    override val route: String = "promo/"

    /**
     * Hilt scopes this view model to the current store owner, so the screen's default argument
     * resolves this same instance.
     */
    @Composable
    override fun viewModel(): PromoViewModel = hiltViewModel()

    @Composable
    override fun Content(viewModel: PromoViewModel) {
        // The screen resolves its own view model through the default argument
        PromoScreen()
    }

}
