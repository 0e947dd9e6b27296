/*
 * Defines the fixed set of child screens, each with its navigation route string, and maps a route
 * string back to its screen.
 */
package ru.lanritec.client.presentation.navigation

/**
 * Доступные дочерние экраны
 *
 * @param route путь для перехода между графиками
 */
sealed class MainScreens(open val route: String) {
    data object Menu : MainScreens("@menu")
    data object Profile : MainScreens("@profile")
    data object Cart : MainScreens("@cart")
    data object Contacts : MainScreens( "contacts")

    companion object {
        fun getScreen(path: String): MainScreens? {
            // Matches the route exactly: for example "@cart" yields Cart, while "cart" or any
            // unknown route yields null.
            return when (path) {
                Profile.route -> Profile
                Contacts.route -> Contacts
                Menu.route -> Menu
                Cart.route -> Cart
                else -> null
            }
        }
    }
}
