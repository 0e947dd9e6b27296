/*
 * Holds the addresses screen's two operation states, each paired with the parameters needed to
 * restart it, so the shared OperationStatesHolder base can treat them as one list.
 */
package addresses.presentation.ui.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class AddresseesScreenOperationsHolder(
    val deleteAddressErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadAddressesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<AddresseesScreenOperationsHolder>() {

    /**
     * Delete comes first, then load; the getter builds a new list on each read, so it always
     * reflects this copy's current pair values.
     */
    override val operationStates get() = listOf(deleteAddressErrorState, loadAddressesErrorState)

    /**
     * Gives the base class a fresh holder with both states at their constructor defaults.
     */
    override fun createOperationHolder(): OperationStatesHolder<AddresseesScreenOperationsHolder> {
        return AddresseesScreenOperationsHolder()
    }

}
