/*
 * Defines the navigation route for order tracking: a three-segment path template, the typed
 * arguments that parse it, and helpers that build concrete paths for the three ways of opening the
 * screen.
 */
package orderTracking.router

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import common.router.SingleScreenFeatureEntry

abstract class OrderTrackingEntry : SingleScreenFeatureEntry {

    /**
     * Segment order is order id, from-history flag, after-payment flag, and every builder below
     * emits values in that order, e.g. destinationAfterPayment("42") gives tracking/42/false/true.
     */
    final override val featureRoute: String = "tracking/{$ORDER_ID}/{$IS_FROM_HISTORY}/{$IS_AFTER_PAYMENT}"

    final override val arguments: List<NamedNavArgument> = listOf(
        navArgument(ORDER_ID) { type = NavType.StringType },
        navArgument(IS_FROM_HISTORY) { type = NavType.BoolType },
        navArgument(IS_AFTER_PAYMENT) { type = NavType.BoolType }
    )

    companion object {
        const val ORDER_ID = "orderId"
        const val IS_FROM_HISTORY = "isFromHistory"
        const val IS_AFTER_PAYMENT = "isAfterPayment"

        fun destination(orderId: String) = "tracking/$orderId/false/false"
        fun destinationFromHistory(orderId: String) = "tracking/$orderId/true/false"
    }

    fun destination(orderId: String) = "tracking/$orderId/false/false"
    fun destinationFromHistory(orderId: String) = "tracking/$orderId/true/false"
    fun destinationAfterPayment(orderId: String) = "tracking/$orderId/false/true"
}
