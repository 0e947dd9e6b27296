/*
 * Registers a feature as a bottom-sheet destination in a navigation graph. The bottomSheet
 * extension passes the entry's featureRoute, arguments and deepLinks to the accompanist
 * bottomSheet builder. For each back stack entry it renders BottomSheetComposable with the
 * controller wrapper and the destinations map.
 */
package common.router

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

interface BottomSheetFeature : FeatureEntry {

    @OptIn(ExperimentalMaterialNavigationApi::class)
    fun NavGraphBuilder.bottomSheet(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    ) = bottomSheet(
        route = featureRoute,
        arguments = arguments,
        deepLinks = deepLinks,
    ) { backStackEntry ->
        BottomSheetComposable(
            navController = navController,
            destinations = destinations,
            backStackEntry = backStackEntry,
        )
    }

    /**
     * Implementors draw the sheet content; the destinations map lets them find other features by
     * class.
     */
    @Composable
    fun BottomSheetComposable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    )
}
