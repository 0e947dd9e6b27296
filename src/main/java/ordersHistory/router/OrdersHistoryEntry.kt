/*
 * Fixes the feature route to one constant and returns it unchanged as the destination.
 */
package ordersHistory.router

import common.router.SingleScreenFeatureEntry

abstract class OrdersHistoryEntry : SingleScreenFeatureEntry {

    final override val featureRoute: String = "ordersHistory"
    fun destination(): String = featureRoute
}
