/*
 * Fixes the splash-screen feature route as "splashscreen" and returns it unchanged as the
 * navigation destination.
 */
package splashscreen.router

import common.router.SingleScreenFeatureEntry

internal abstract class SplashscreenEntry : SingleScreenFeatureEntry {

    final override val featureRoute: String = "splashscreen"

    fun destination(): String {
        return featureRoute
    }
}
