/*
 * Holds the search screen's operation states, of which it reports none, and builds a fresh copy of
 * itself on request.
 */
package search.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class SearchOperationsHolder : OperationStatesHolder<SearchOperationsHolder>() {

    /**
     * A new empty list on every read, so nothing can be restarted.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf()

    override fun createOperationHolder(): OperationStatesHolder<SearchOperationsHolder> = SearchOperationsHolder()
}
