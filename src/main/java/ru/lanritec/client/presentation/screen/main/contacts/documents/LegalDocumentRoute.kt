/*
 * Registers the legal document screen under a fixed route, takes its view model from Hilt and
 * draws LegalDocumentScreen.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object LegalDocumentRoute : NavRoute<LegalDocumentViewModel>{
    override val route: String = "legal_document/"

    @Composable
    override fun viewModel(): LegalDocumentViewModel = hiltViewModel()

    @Composable
    override fun Content(viewModel: LegalDocumentViewModel) {
       LegalDocumentScreen()
    }
}
