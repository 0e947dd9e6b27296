/*
 * Closed set of the two menu modes: restaurant and delivery.
 */
package menu.presentation.menu

sealed class MenuMode {
    data object Restaurant : MenuMode()
    data object Delivery : MenuMode()
}
