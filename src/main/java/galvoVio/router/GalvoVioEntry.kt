package galvoVio.router

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import common.router.SingleScreenFeatureEntry

/**
 * Address edit feature. Both arguments are optional query parameters: without an address id the
 * screen creates a new address, without a navigation option it pops the back stack.
 */
abstract class GalvoVioEntry : SingleScreenFeatureEntry {

    final override val featureRoute: String =
        "$FEATURE_ROUTE?$ADDRESS_ID={$ADDRESS_ID}&$NAVIGATION_PROPERTY={$NAVIGATION_PROPERTY}"

    final override val arguments: List<NamedNavArgument> = listOf(
        navArgument(ADDRESS_ID) {
            type = NavType.StringType
            defaultValue = DEFAULT_ADDRESS
        },
        navArgument(NAVIGATION_PROPERTY) {
            type = NavType.StringType
            defaultValue = NavOptionsVariant.POP_BACK_STACK.optionName
        }
    )

    fun destination() = FEATURE_ROUTE

    fun destinationToEditAddress(addressId: String) = "$FEATURE_ROUTE?$ADDRESS_ID=$addressId"

    companion object {
        const val FEATURE_ROUTE = "@galvoVioScreen"
        const val ADDRESS_ID = "addressId"
        const val NAVIGATION_PROPERTY = "navigationProperty"
        const val DEFAULT_ADDRESS = "DEFAULT_ADDRESS"

        /**
         * Returns the same route as the member function, for callers that have no instance.
         */
        fun destination() = FEATURE_ROUTE
    }
}
