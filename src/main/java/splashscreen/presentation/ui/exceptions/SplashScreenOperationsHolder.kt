/*
 * Holds one state-and-restart pair for each of the three splash-screen load operations: delivery
 * data, client and localities. Each pair defaults to RequestErrorState(). The pairs reach the
 * OperationStatesHolder base as a single list.
 */
package splashscreen.presentation.ui.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

internal data class SplashScreenOperationsHolder(
    val loadDeliveryDataErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadClientErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadLocalitiesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<SplashScreenOperationsHolder>() {

    /**
     * Builds a new list on each read, always in the order delivery data, client, localities.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(
            loadDeliveryDataErrorState,
            loadClientErrorState,
            loadLocalitiesErrorState,
        )

    /**
     * Returns a holder with all three pairs back at their defaults, whatever the current values
     * are.
     */
    override fun createOperationHolder(): OperationStatesHolder<SplashScreenOperationsHolder> {
        return SplashScreenOperationsHolder()
    }
}
