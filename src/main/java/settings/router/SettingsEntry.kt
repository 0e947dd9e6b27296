/*
 * Fixes the settings feature route as "settings" and returns it from destination(); the route is
 * final, so subclasses cannot replace it.
 */
package settings.router

import common.router.SingleScreenFeatureEntry

abstract class SettingsEntry : SingleScreenFeatureEntry {

    final override val featureRoute = "settings"
    fun destination(): String {
        return featureRoute
    }
}
