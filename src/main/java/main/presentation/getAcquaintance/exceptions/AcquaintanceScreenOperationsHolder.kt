/*
 * Tracks the state of the set-username operation and its retry action. operationStates exposes
 * that state as a one-element list, and createOperationHolder returns a fresh holder with default
 * values.
 */
package main.presentation.getAcquaintance.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class AcquaintanceScreenOperationsHolder(
    val setUsername: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<AcquaintanceScreenOperationsHolder>() {
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() = listOf(setUsername)

    override fun createOperationHolder(): OperationStatesHolder<AcquaintanceScreenOperationsHolder> =
        AcquaintanceScreenOperationsHolder()
}
