/*
 * Fixes the feature route of every menu entry to "@menu"; subclasses supply only the destination
 * string.
 */
package menu.router

import common.router.SingleScreenFeatureEntry

abstract class MenuEntry : SingleScreenFeatureEntry {
    final override val featureRoute: String = FEATURE_ROUTE

    abstract fun destination(): String

    companion object {
        const val FEATURE_ROUTE = "@menu"
    }
}
