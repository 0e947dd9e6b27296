/*
 * Starts observing favourites for the given menu mode only when authorized; unauthorized calls do
 * nothing.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

internal class AuthObserver(
    private val model: MenuViewModel
) {

    suspend fun invoke(
        isAuthorized: Boolean,
        mode: MenuMode
    ) {
        if (isAuthorized) {
            model.observeFavourites(mode)
        }
    }
}
