/*
 * Draws the bonus screen as an exception-handling wrapper bound to the view model, holding a
 * scaffold with a back-icon top bar and an empty body. Tapping the icon calls the view model's
 * navigateBack, which emits NavigateBack. The wrapper passes that destination to
 * navDestinationsActions, which then runs the caller's navigateBack lambda.
 */
package contacts.presentation.documents.bonus

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import contacts.presentation.documents.bonus.navDestinations.BonusNavDestinations
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.contacts.presentation.R
import themes.AppResources
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun BonusScreen(
    model: BonusViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        navDestinationsActions = { navDestination ->
            when (navDestination) {
                BonusNavDestinations.NavigateBack -> navigateBack()

                // Default is the resting destination, so nothing happens on it.
                BonusNavDestinations.Default -> Unit
            }
        }
    ) {

        // Kept in a val so it can fill the Scaffold's topBar slot.
        val titleContent = @Composable {
            SimpleTopAppBar(
                titleRes = R.string.top_bar_contacts_bonus,
                iconRes = AppResources.drawables.iconBack,
                onIconClick = model::navigateBack,
                elevated = false
            )
        }

        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = titleContent
        ) {

        }
    }
}
