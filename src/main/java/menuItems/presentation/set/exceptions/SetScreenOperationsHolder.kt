/*
 * Tracks the state of the set screen's single favourite-toggling operation, paired with the
 * parameters needed to restart it, for the shared OperationStatesHolder logic.
 */
package menuItems.presentation.set.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SetScreenOperationsHolder(
    val setFavourite : Pair<OperationState, RestartOperationParams> = RequestErrorState()
): OperationStatesHolder<SetScreenOperationsHolder>() {
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf(setFavourite)
    }

    /**
     * Returns a holder with the default setFavourite value and drops the current state.
     */
    override fun createOperationHolder(): OperationStatesHolder<SetScreenOperationsHolder> {
        return SetScreenOperationsHolder()
    }
}
