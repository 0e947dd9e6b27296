/*
 * Base contract for a navigable feature: a required route, with arguments and deep links empty by
 * default.
 */
package common.router

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

interface FeatureEntry {

    val arguments: List<NamedNavArgument>
        get() = emptyList()

    val deepLinks: List<NavDeepLink>
        get() = emptyList()

    val featureRoute: String
}
