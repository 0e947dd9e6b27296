/*
 * Groups five menu-screen operation states, each a pair of state and restart params that defaults
 * to RequestErrorState(). It hands them to the OperationStatesHolder base as a list, and can
 * produce a fresh holder with every slot at that default.
 */
package menu.presentation.menu.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class MenuScreenOperationsHolder(
    val syncMenuErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadCityErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val observeMenuItemsErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val observeStoriesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadAddressesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<MenuScreenOperationsHolder>() {

    /**
     * get() rebuilds the list on each read, so it always reflects the current properties, in the
     * order sync, city, items, stories, addresses.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() = listOf(
        syncMenuErrorState,
        loadCityErrorState,
        observeMenuItemsErrorState,
        observeStoriesErrorState,
        loadAddressesErrorState
    )

    /**
     * Returns a new holder with all defaults, not a copy of this one's states.
     */
    override fun createOperationHolder(): OperationStatesHolder<MenuScreenOperationsHolder> =
        MenuScreenOperationsHolder()
}
