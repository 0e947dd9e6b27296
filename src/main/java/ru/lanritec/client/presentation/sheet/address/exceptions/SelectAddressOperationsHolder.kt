/*
 * Keeps one state-and-restart pair for each address-sheet operation: loading addresses, setting
 * the delivery address and collecting addresses. Each pair defaults to RequestErrorState(), and
 * the data class lets copy replace a single pair.
 */
package ru.lanritec.client.presentation.sheet.address.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

/**
 * Держатель состояний операций в процессе выбора адреса клиентом
 */
data class SelectAddressOperationsHolder(
    val loadAddressesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val setDeliveryErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val addressCollectionErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder() {
    /**
     * Returns the three pairs in a fixed order: load, set delivery, collect.
     */
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> = listOf(
        loadAddressesErrorState,
        setDeliveryErrorState,
        addressCollectionErrorState
    )

    /**
     * Builds a new holder with every pair back at its default.
     */
    override fun createOperationHolder(): OperationStatesHolder = SelectAddressOperationsHolder()
}
