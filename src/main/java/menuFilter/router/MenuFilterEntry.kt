/*
 * Fixes the feature route as "@menuFilter"; destination() returns that same route, and subclasses
 * can override neither.
 */
package menuFilter.router

import common.router.SingleScreenFeatureEntry

abstract class MenuFilterEntry: SingleScreenFeatureEntry {
    final override val featureRoute: String = "@menuFilter"

    fun destination(): String = featureRoute
}
