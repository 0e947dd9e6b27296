/*
 * Builds the navigation route for the online payment screen, with the order id as a path segment
 * and the payment page address as an optional query argument. The route pattern, the argument list
 * and destination all use the same companion key constants, so the placeholders and the values
 * that fill them line up; subclasses supply the rest of the entry.
 */
package onlinePayment.router

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import common.router.SingleScreenFeatureEntry

abstract class OnlinePaymentEntry : SingleScreenFeatureEntry {

    final override val featureRoute: String = "$FEATURE_ROUTE/{$ORDER_ID}?$PAYMENT_URL={$PAYMENT_URL}"

    final override val arguments: List<NamedNavArgument> = listOf(
        navArgument(ORDER_ID) { type = NavType.StringType },
        navArgument(PAYMENT_URL) {
            type = NavType.StringType
            // The query argument may be left out of a destination, and this default is then
            // supplied.
            defaultValue = ""
        }
    )

    /**
     * The bank's page address goes in encoded, so its slashes and query do not split the route.
     */
    fun destination(orderId: String, paymentUrl: String): String =
        "$FEATURE_ROUTE/$orderId?$PAYMENT_URL=${Uri.encode(paymentUrl)}"

    companion object {
        const val FEATURE_ROUTE = "@onlinePayment"
        const val ORDER_ID = "orderId"
        const val PAYMENT_URL = "paymentUrl"
    }
}
