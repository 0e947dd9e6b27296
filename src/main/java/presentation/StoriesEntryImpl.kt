/*
 * Supplies the stories feature's navigation entry. When its destination is composed, it shows
 * SlideInAnimationScreen and passes the controller's back-stack pop as the screen's close action;
 * the destinations map and back-stack entry go unused.
 */
package presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import presentation.ui.SlideInAnimationScreen
import stories.router.StoriesEntry

internal class StoriesEntryImpl @Inject constructor() : StoriesEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        SlideInAnimationScreen(navController::popBackStack)
    }

}
