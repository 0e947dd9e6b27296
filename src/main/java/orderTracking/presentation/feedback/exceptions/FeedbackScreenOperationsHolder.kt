/*
 * Holds the error state of the two feedback screen requests, each paired with the params that
 * restart it, and hands both to the OperationStatesHolder base as one list.
 */
package orderTracking.presentation.feedback.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class FeedbackScreenOperationsHolder(
    val loadParamsByOrderTypeErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val sendRatingErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<FeedbackScreenOperationsHolder>() {

    /**
     * Rebuilt from the current fields on each read, in the order load, then send.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(
            loadParamsByOrderTypeErrorState,
            sendRatingErrorState
        )

    /**
     * Returns a fresh holder with both pairs at their RequestErrorState defaults.
     */
    override fun createOperationHolder(): OperationStatesHolder<FeedbackScreenOperationsHolder> = FeedbackScreenOperationsHolder()
}
