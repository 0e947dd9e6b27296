/*
 * Routes order creation: destination fills featureRoute's placeholder with an argument's name, and
 * arguments declares that placeholder.
 */
package orderCreation.router

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import common.router.MultiScreenFeatureEntry

import orderCreation.router.arguments.OrderTypeNavArgument

abstract class OrderCreationEntry : MultiScreenFeatureEntry {
    @Suppress("ConstPropertyName", "PropertyName")
    companion object {
        const val FEATURE_ROUTE = "@orderCreation"
        /**
         * Class.toString yields "class " plus the qualified name, which serves as the placeholder
         * key.
         */
        val OrderTypeTag = OrderTypeNavArgument::class.java.toString()
    }

    /**
     * Final, so the placeholder always matches the key declared in arguments.
     */
    final override val featureRoute: String = "$FEATURE_ROUTE/{$OrderTypeTag}"

    open fun destination(orderTypeNavArgument: OrderTypeNavArgument): String {
        return "$FEATURE_ROUTE/${orderTypeNavArgument.name}"
    }

    override val arguments
        get() = listOf(
            navArgument(OrderTypeTag) {
                // A string type, because destination inserts the argument's name as text.
                type = NavType.StringType
            }
        )
}
