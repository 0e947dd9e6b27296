/*
 * Holds the profile feature's operation states, each paired with its restart parameters; only
 * saving the city is tracked, and it starts as a default RequestErrorState.
 */
package profile.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class ProfileOperationsHolder(
    val saveCityErrorState: Pair<OperationState, RestartOperationParams> =
        RequestErrorState()
) : OperationStatesHolder<ProfileOperationsHolder>() {

    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(
            saveCityErrorState,
        )

    /**
     * Returns a fresh holder with every state back at its default.
     */
    override fun createOperationHolder(): OperationStatesHolder<ProfileOperationsHolder> {
        return ProfileOperationsHolder()
    }
}
