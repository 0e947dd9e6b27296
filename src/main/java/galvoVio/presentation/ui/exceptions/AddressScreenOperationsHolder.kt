/*
 * Keeps the state and restart parameters of the save and street-load operations, which the base
 * class reaches through operationStates and createOperationHolder.
 */
package galvoVio.presentation.ui.exceptions

import kotlin.Pair
import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

/**
 * Every field defaults to RequestErrorState(). A new operation must be added here and to
 * operationStates.
 */
data class AddressScreenOperationsHolder(
    val saveAddressErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadStreetsErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<AddressScreenOperationsHolder>() {
    /**
     * Built from the current fields on every read, with the save entry first and street loading
     * second.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf(
            saveAddressErrorState,
            loadStreetsErrorState
        )
    }

    /**
     * Gives a new holder with every field at its default, whatever this instance holds.
     */
    override fun createOperationHolder(): OperationStatesHolder<AddressScreenOperationsHolder> {
        return AddressScreenOperationsHolder()
    }

}
