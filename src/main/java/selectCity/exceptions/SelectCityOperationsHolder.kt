/*
 * Tracks the select-city screen's one failable operation, saving the city, as a state paired with
 * its restart parameters.
 */
package selectCity.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

internal data class SelectCityOperationsHolder(
    val saveCityErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<SelectCityOperationsHolder>() {

    /**
     * Built on each read, so data-class copies report their own state.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(saveCityErrorState)

    /**
     * Gives a holder reset to defaults, unlike copy().
     */
    override fun createOperationHolder(): OperationStatesHolder<SelectCityOperationsHolder> =
        SelectCityOperationsHolder()
}
