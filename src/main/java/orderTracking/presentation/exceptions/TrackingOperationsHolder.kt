/*
 * Keeps the tracking request's operation state, paired with its restart params, and exposes it
 * through the shared operationStates list.
 */
package orderTracking.presentation.exceptions

import kotlin.collections.listOf
import kotlin.Pair
import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class TrackingOperationsHolder(
    val trackingErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<TrackingOperationsHolder>() {

    /**
     * The list is rebuilt on each read, so it reflects copies made with the data-class copy.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(
            trackingErrorState
        )

    override fun createOperationHolder(): OperationStatesHolder<TrackingOperationsHolder> {
        // Returns a holder with the default trackingErrorState, dropping the current one.
        return TrackingOperationsHolder()
    }
}
