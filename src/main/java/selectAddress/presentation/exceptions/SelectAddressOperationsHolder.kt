/*
 * Holds the error state of the three address-selection operations, each paired with the restart
 * parameters that can retry it. Every field defaults to RequestErrorState().
 */
package selectAddress.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelectAddressOperationsHolder(
    val loadAddressesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val setDeliveryErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val addressCollectionErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<SelectAddressOperationsHolder>() {

    /**
     * The list is rebuilt on every read, always in this order: load addresses, set delivery,
     * address collection.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() = listOf(
        loadAddressesErrorState,
        setDeliveryErrorState,
        addressCollectionErrorState
    )

    /**
     * Returns a new holder with every field at its default value.
     */
    override fun createOperationHolder(): OperationStatesHolder<SelectAddressOperationsHolder> =
        SelectAddressOperationsHolder()

}
