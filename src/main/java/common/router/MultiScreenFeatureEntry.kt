/*
 * Contract for features that add their own nested graph of several screens.
 */
package common.router

import androidx.navigation.NavGraphBuilder

interface MultiScreenFeatureEntry : FeatureEntry {

    fun NavGraphBuilder.navigation(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    )
}
