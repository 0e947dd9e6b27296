/*
 * Gives the addresses feature a fixed route string that subclasses cannot change.
 */
package addresses.router

import common.router.SingleScreenFeatureEntry

abstract class AddressesEntry : SingleScreenFeatureEntry {

    final override val featureRoute = FEATURE_ROUTE

    /**
     * Returns the same constant as the companion destination(), so callers with or without an
     * instance get one route.
     */
    fun destination() = FEATURE_ROUTE

    companion object {
        const val FEATURE_ROUTE = "@addressesScreen"

        fun destination() = FEATURE_ROUTE
    }
}
