/*
 * Holds the state of a single screen operation paired with its restart parameters.
 * getOperationStates exposes that pair, and createOperationHolder builds a new holder from a fresh
 * RequestErrorState.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

internal data class MapRestaurantScreenOperationsHolder(
    val loadDeliveryDataErrorState: Pair<OperationState, RestartOperationParams>
): OperationStatesHolder() {
    /**
     * Always returns exactly one entry.
     */
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> =
        listOf(loadDeliveryDataErrorState)

    override fun createOperationHolder(): OperationStatesHolder =
        MapRestaurantScreenOperationsHolder(RequestErrorState())
}
