/*
 * Binds the "select_city/" route to a SelectCityViewModel obtained from Hilt and to the SelectCity
 * composable as its content.
 */
package ru.lanritec.client.presentation.screen.select_city

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object SelectCityRoute : NavRoute<SelectCityViewModel> {

    override val route: String
        get() = "select_city/"

    @Composable
    override fun viewModel(): SelectCityViewModel {
        // Obtained through Hilt for the current ViewModelStoreOwner.
        return hiltViewModel()
    }

    @Composable
    override fun Content(viewModel: SelectCityViewModel) {
        SelectCity()
    }
}
