package contacts.presentation.documents.agreement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import contacts.presentation.documents.agreement.navDestinations.AgreementNavDestinations
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.contacts.presentation.R
import themes.AppResources
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun AgreementScreen(model: AgreementViewModel = hiltViewModel(), navigateBack: () -> Unit) {
   // The decorator passes navigation events from the view model to navDestinationsActions, which maps each
   // destination to an action here.
   ImprovedExceptionDecoratorScreen(
      modifier = Modifier.fillMaxSize(),
      viewModel = model,
      navDestinationsActions = { navDestination: AgreementNavDestinations ->
         when (navDestination) {
            AgreementNavDestinations.NavigateBack -> navigateBack()
            // Default is the view model's initial destination and triggers no action.
            AgreementNavDestinations.Default -> Unit
         }
      }
   ) {
      // Only the top bar is supplied. Its back icon calls model.navigateBack, which comes back
      // through navDestinationsActions.
      Scaffold(
         modifier = Modifier.fillMaxSize(),
         topBar = {
            SimpleTopAppBar(
               R.string.top_bar_contacts_agreement,
               AppResources.drawables.iconBack,
               model::navigateBack,
               true
            )
         }
      ) {
      }
   }
}
