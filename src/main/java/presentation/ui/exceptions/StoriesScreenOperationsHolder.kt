/*
 * Holds operation states for the stories screen, where no operations are tracked yet, and can
 * create fresh instances of itself.
 */
package presentation.ui.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class StoriesScreenOperationsHolder : OperationStatesHolder<StoriesScreenOperationsHolder>() {

    /**
     * The getter builds a new empty list on every read.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf()

    override fun createOperationHolder(): OperationStatesHolder<StoriesScreenOperationsHolder> {
        return StoriesScreenOperationsHolder()
    }
}
