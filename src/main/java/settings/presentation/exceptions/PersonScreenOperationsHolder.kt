/*
 * Holds the state of four person-screen operations, each paired with the params needed to restart
 * it, and each defaults to RequestErrorState(). operationStates lists them in a fixed order:
 * birthday, save, logout, delete.
 */
package settings.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class PersonScreenOperationsHolder(
    val setBirtDay: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val saveChanges: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val logout: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val deleteAccount: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<PersonScreenOperationsHolder>() {

    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(setBirtDay, saveChanges, logout, deleteAccount)

    /**
     * Returns a new holder with every field back at its default, whatever this instance holds.
     */
    override fun createOperationHolder(): OperationStatesHolder<PersonScreenOperationsHolder> {
        return PersonScreenOperationsHolder()
    }
}
