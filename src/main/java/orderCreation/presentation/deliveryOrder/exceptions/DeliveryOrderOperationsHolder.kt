/*
 * Holds one error slot per delivery-order operation, each pairing an OperationState with the
 * RestartOperationParams that retries it. Every slot defaults to RequestErrorState().
 * operationStates exposes the six slots as one list, and createOperationHolder yields a fresh
 * instance.
 */
package orderCreation.presentation.deliveryOrder.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class DeliveryOrderOperationsHolder(
    val setupStartedAddressErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadClientAddressesErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val selectAddressErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val onPayClickedErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val createOrderErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val isOnlinePaymentAvailableErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
): OperationStatesHolder<DeliveryOrderOperationsHolder>() {
    /**
     * The list is rebuilt on every read, so it reflects this instance's current slots. Its order
     * follows the constructor, from the setup-started-address slot to the online-payment slot.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf(
            setupStartedAddressErrorState,
            loadClientAddressesErrorState,
            selectAddressErrorState,
            onPayClickedErrorState,
            createOrderErrorState,
            isOnlinePaymentAvailableErrorState
        )
    }

    /**
     * Returns a new holder with all six slots reset to their defaults. The values held by this
     * instance are ignored.
     */
    override fun createOperationHolder(): OperationStatesHolder<DeliveryOrderOperationsHolder> {
        return DeliveryOrderOperationsHolder()
    }
}
