/*
 * Holds the logon request's error state together with its restart parameters and hands it to the
 * base holder as a one-item list.
 */
package selneTec.presentation.phone.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

internal data class ProfilePhoneOperationsHolder(
    val logonRequestErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
): OperationStatesHolder<ProfilePhoneOperationsHolder>() {
    /**
     * The list has exactly one entry, logonRequestErrorState.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(logonRequestErrorState)

    override fun createOperationHolder(): OperationStatesHolder<ProfilePhoneOperationsHolder> {
        // Returns a new instance with default values rather than a copy of this one.
        return ProfilePhoneOperationsHolder()
    }
}
