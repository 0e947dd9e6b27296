/*
 * Pins this feature's route to one constant; subclasses can override destination() but never
 * featureRoute, which is final.
 */
package obnoDex.router

import common.router.SingleScreenFeatureEntry

abstract class RestaurantMapEntry : SingleScreenFeatureEntry {

    final override val featureRoute = RestaurantMapEntry.FEATURE_ROUTE

    open fun destination() = RestaurantMapEntry.FEATURE_ROUTE

    companion object {
        const val FEATURE_ROUTE = "@restaurantMap"
    }
}
