/*
 * Closed set of search navigation destinations, two objects in all; defaultValue answers with
 * Default.
 */
package search.presentation.navDestinations

import viewmodels.NavDestinations

sealed class SearchNavDestinations : NavDestinations<SearchNavDestinations>() {

    data object NavigateFinallyMainEntry : SearchNavDestinations()

    object Default : SearchNavDestinations()

    override fun defaultValue(): SearchNavDestinations {
        return Default
    }
}
