/*
 * Builds the contacts feature as a nested navigation graph under featureRoute with three
 * composable screens: the contacts screen as start destination, the agreement screen and the legal
 * documents screen. The contacts screen wires its map and legal-documents callbacks to the
 * controller wrapper, looking up the map feature in the destinations map. The document screens pop
 * back on navigateBack.
 */
package contacts.presentation

import androidx.activity.compose.BackHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import contacts.presentation.documents.LegalDocumentScreen
import contacts.presentation.documents.agreement.AgreementScreen
import contacts.router.ContactsEntry
import javax.inject.Inject
import obnoDex.router.RestaurantMapEntry

class ContactsEntryImpl @Inject constructor() : ContactsEntry() {

    /**
     * Child routes are prefixed with featureRoute; if it were "x", these would be "x/contacts",
     * "x/agreement" and "x/legalDocuments", and startDestination must match one of them.
     */
    private val contactsRoute = "$featureRoute/contacts"
    private val agreementRoute = "$featureRoute/agreement"
    internal val legalDocumentsRoute = "$featureRoute/legalDocuments"

    override fun NavGraphBuilder.navigation(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    ) = navigation(
        route = featureRoute,
        startDestination = contactsRoute,
    ) {
        // Each child screen reuses this entry's arguments list.
        composable(
            route = contactsRoute,
            arguments = arguments,
        ) {
            // The map feature is resolved when the click happens, not when the graph is built. If
            // the map entry is missing or has another type, the click throws
            // IllegalStateException.
            val onMapClick = {
                navController.navigate(
                    route = (
                        destinations[RestaurantMapEntry::class.java] as? RestaurantMapEntry
                            ?: error("Unable to find '${RestaurantMapEntry::class.java}' destination.")
                        ).destination(),
                )
            }
            val onLegalDocumentsClick = {
                navController.navigate(
                    route = legalDocumentsRoute,
                )
            }

            // Back presses are swallowed on the root contacts screen.
            BackHandler(enabled = true, onBack = {})
            Contacts(
                navigateToMap = onMapClick,
                navigateToLegalDocuments = onLegalDocumentsClick,
            )
        }
        composable(
            route = agreementRoute,
            arguments = arguments,
        ) {
            AgreementScreen(
                navigateBack = { navController.popBackStack() },
            )
        }
        composable(
            route = legalDocumentsRoute,
            arguments = arguments,
        ) {
            LegalDocumentScreen(
                navigateBack = { navController.popBackStack() },
            )
        }
    }
}
