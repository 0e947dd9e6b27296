/*
 * Shows the profile destination and connects its two actions. One asks the main view model to show
 * the GetAcquaintance bottom sheet. The other looks up the PhoneSmsEntry feature entry in the
 * destinations map by its class and navigates the current child controller wrapper to that entry's
 * destination.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import navigation.NavHostControllerWrapperImpl
import selneTec.router.PhoneSmsEntry
import ru.lanritec.client.presentation.screen.main.profile.ProfileScreen

internal class ProfileDestinationContent(
    private val viewModel: MainViewModel,
    private val destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    private val childNavControllerWrapper: MutableState<NavHostControllerWrapperImpl>
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ProfileScreen(
            openGetAcquaintance = {
                viewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.GetAcquaintance)
            },
            openPhoneSms = {
                val screen = (destinations[PhoneSmsEntry::class.java] as? PhoneSmsEntry)
                    ?.destination()
                    ?: error(
                        "Unable to find '${PhoneSmsEntry::class.java}' destination."
                    )

                childNavControllerWrapper.value.navigate(screen)
            }
        )
    }
}
