/*
 * Base entry for the profile feature that fixes its route to "@profile" and leaves destination()
 * to subclasses.
 */
package profile.router

import common.router.SingleScreenFeatureEntry

abstract class ProfileEntry : SingleScreenFeatureEntry {

    companion object {
        const val FEATURE_ROUTE = "@profile"
    }

    final override val featureRoute = FEATURE_ROUTE

    abstract fun destination(): String
}
