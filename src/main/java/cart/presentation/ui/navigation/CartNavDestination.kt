package cart.presentation.ui.navigation

import viewmodels.NavDestinations

/**
 * Where the cart screen goes next. Default is the idle value and navigates nowhere.
 */
sealed class CartNavDestination : NavDestinations<CartNavDestination>() {

    override fun defaultValue(): CartNavDestination {
        return Default
    }

    data object Default : CartNavDestination()

    data object NavigateToMenu : CartNavDestination()

    data object OrderDeliveryCreationDestination : CartNavDestination()

    data object OrderRestaurantCreationDestination : CartNavDestination()

    data object AuthScreenDestination : CartNavDestination()
}
