/*
 * Maps route paths to the four top-level main screens by matching route prefixes.
 */
package main.presentation

sealed class MainScreens(open val route: String) {

    data object Profile : MainScreens(route = "@profile")
    data object Contacts : MainScreens(route = "@contacts")
    data object Cart : MainScreens(route = "@cart")
    data object Menu : MainScreens(route = "@menu")

    companion object {
        fun getScreen(path: String?): MainScreens? {
            return when {
                path == null -> null
                path.startsWith(Profile.route) -> Profile
                path.startsWith(Contacts.route) -> Contacts
                path.startsWith(Menu.route) -> Menu
                path.startsWith(Cart.route) -> Cart
                else -> null
            }
        }
    }
}
