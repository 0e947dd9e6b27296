/*
 * Gives the cart feature its route. Subclasses cannot override it, and destination() returns the
 * same string.
 */
package cart.router

import common.router.SingleScreenFeatureEntry

abstract class CartEntry : SingleScreenFeatureEntry {

    final override val featureRoute: String = FEATURE_ROUTE

    fun destination(): String = FEATURE_ROUTE

    companion object {
        const val FEATURE_ROUTE = "@cart"
    }
}
