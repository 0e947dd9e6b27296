/*
 * Observes favourites for the given menu mode only when authorized; otherwise does nothing.
 */
package menu.presentation.menu

class AuthModeHandler(private val model: MenuViewModel) : suspend (Boolean, MenuMode) -> Unit {
    override suspend fun invoke(isAuthorized: Boolean, mode: MenuMode) {
        if (isAuthorized)
            model.observeFavourites(mode)
    }
}
