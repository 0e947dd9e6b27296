/*
 * Renders the promo screen as a full-size scaffold with a titled top bar and a back icon, wrapped
 * in an exception-decorator screen bound to PromoViewModel. Navigation runs one way: the view
 * model emits a PromoNavDestinations value, navDestinationsActions receives it, and only
 * NavigateBack reaches the caller's navigateBack lambda. The model defaults to a Hilt-provided
 * instance, so callers usually pass only navigateBack.
 */
package contacts.presentation.documents.promo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import contacts.presentation.documents.promo.navDestinations.PromoNavDestinations
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.contacts.presentation.R
import themes.AppResources
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun PromoScreen(
    model: PromoViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        navDestinationsActions = { navDestinations ->
            when (navDestinations) {
                PromoNavDestinations.NavigateBack -> navigateBack()
                // Default is the starting destination, so receiving it must do nothing.
                PromoNavDestinations.Default -> {}
            }
        },
    ) {
        // The back icon calls model.navigateBack, not the navigateBack parameter, so it goes back
        // through navDestinationsActions.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    titleRes = R.string.top_bar_contacts_promo,
                    iconRes = AppResources.drawables.iconBack,
                    onIconClick = model::navigateBack,
                    true,
                )
            },
            content = { paddingValues ->

            }
        )
    }
}
