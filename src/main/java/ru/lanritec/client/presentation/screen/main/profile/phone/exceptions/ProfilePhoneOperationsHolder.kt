/*
 * Tracks the state of the logon request as one pair of operation state and restart parameters,
 * which it exposes to the OperationStatesHolder base as a one-item list.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class ProfilePhoneOperationsHolder(
    val logonRequestErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
): OperationStatesHolder() {
    /**
     * The list always holds exactly one entry: the logon pair.
     */
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> {
        return listOf(logonRequestErrorState)
    }

    /**
     * Returns a fresh holder with the default RequestErrorState instead of copying the current
     * values.
     */
    override fun createOperationHolder(): OperationStatesHolder {
        return ProfilePhoneOperationsHolder()
    }
}
