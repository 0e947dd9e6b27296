/*
 * Tracks the acquaintance screen's single operation, setting the username, as a state paired with
 * its restart parameters, starting from RequestErrorState(); getOperationStates exposes it as a
 * one-element list for the base holder.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class AcquaintanceScreenOperationsHolder(
    val setUsername: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder() {

    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> {
        return listOf(setUsername)
    }

    /**
     * Returns a new holder with default values, not a copy that carries this instance's current
     * setUsername state.
     */
    override fun createOperationHolder(): OperationStatesHolder {
        return AcquaintanceScreenOperationsHolder()
    }
}
