/*
 * Lists the menu feature's navigation targets as a sealed hierarchy, so a when over them can be
 * exhaustive; only StoriesScreen carries data, the id of the story to open.
 */
package menu.presentation.menu.navDestinations

import viewmodels.NavDestinations

sealed class MenuNavDestinations : NavDestinations<MenuNavDestinations>() {
    data object Default : MenuNavDestinations()
    data object SelectCity : MenuNavDestinations()
    data object GalvoVio : MenuNavDestinations()
    data class StoriesScreen(val storyId: String) : MenuNavDestinations()
    data object SearchScreen : MenuNavDestinations()
    data object MapRestaurantRoute : MenuNavDestinations()
    data object MenuFilters : MenuNavDestinations()

    /**
     * Hands Default back whenever the NavDestinations base asks for its default value.
     */
    override fun defaultValue(): MenuNavDestinations {
        return Default
    }
}
