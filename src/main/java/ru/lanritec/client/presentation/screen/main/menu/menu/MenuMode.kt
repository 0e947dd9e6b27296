/*
 * Menu modes the screen switches between: delivery or restaurant.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

sealed class MenuMode {
    data object Delivery : MenuMode()
    data object Restaurant : MenuMode()
}
