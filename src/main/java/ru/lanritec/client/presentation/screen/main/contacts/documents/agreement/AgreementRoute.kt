/*
 * Registers the agreement screen under the "agreement/" route, letting Hilt supply its view model
 * and rendering AgreementScreen as this destination's content.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.agreement

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object AgreementRoute : NavRoute<AgreementViewModel> {
    override val route: String = "agreement/"

    @Composable
    override fun viewModel(): AgreementViewModel {
        return hiltViewModel()
    }

    @Composable
    override fun Content(viewModel: AgreementViewModel) {
        AgreementScreen()
    }
}
