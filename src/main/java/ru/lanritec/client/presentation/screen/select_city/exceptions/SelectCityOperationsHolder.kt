/*
 * Tracks the save-city operation state and its restart parameters, reported through
 * getOperationStates as a single-item list.
 */
package ru.lanritec.client.presentation.screen.select_city.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelectCityOperationsHolder(
    val saveCityErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder() {

    override fun getOperationStates() = listOf(
        saveCityErrorState
    )

    /**
     * Builds a fresh holder whose save state takes the RequestErrorState default.
     */
    override fun createOperationHolder(): OperationStatesHolder = SelectCityOperationsHolder()
}
