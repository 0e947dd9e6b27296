/*
 * Registers a nested navigation graph under the feature route with two screens. The phone screen
 * starts the flow and moves on to the SMS screen. The SMS screen can go back, or pop the stack
 * down to the main feature's destination. The main entry is looked up in the destinations map
 * passed in when the graph is built.
 */
package selneTec.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry
import selneTec.presentation.phone.ProfilePhoneScreen
import selneTec.presentation.sms.SelneTecScreen
import selneTec.router.PhoneSmsEntry

class PhoneSmsEntryImpl @Inject constructor() : PhoneSmsEntry() {

    /**
     * Both screen routes are children of featureRoute, formed by appending "/phoneRoute" or
     * "/smsRoute".
     */
    private val phoneRoute = featureRoute + "/phoneRoute"

    private val smsRoute = featureRoute + "/smsRoute"

    override fun NavGraphBuilder.navigation(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>
    ) {
        // These locals copy the entry's routes so the builder lambdas below read them directly.
        val featureRoute = this@PhoneSmsEntryImpl.featureRoute
        val phoneRoute = this@PhoneSmsEntryImpl.phoneRoute
        navigation(
            startDestination = phoneRoute,
            route = featureRoute
        ) {
            composable(phoneRoute, arguments) {
                ProfilePhoneScreen(
                    navigateBack = navController::popBackStack,
                    navigateToSmsScreen = {
                        navController.navigate(smsRoute)
                    }
                )
            }

            composable(smsRoute, arguments) {
                SelneTecScreen(
                    navigateBack = navController::popBackStack,
                    popUpToMain = {
                        val entry =
                            destinations[MainEntry::class.java] as? MainEntry
                                ?: error("Unable to find '${MainEntry::class.java}' destination.")
                        navController.popBackStack(entry.destination(), inclusive = false)
                    }
                )
            }
        }
    }

}
