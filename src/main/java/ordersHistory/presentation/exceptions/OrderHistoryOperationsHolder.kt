/*
 * Holds order history operation states but reports none to restart, since every read returns an
 * empty list, and it creates new holders of its own type.
 */
package ordersHistory.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class OrderHistoryOperationsHolder : OperationStatesHolder<OrderHistoryOperationsHolder>() {
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = emptyList()

    override fun createOperationHolder(): OperationStatesHolder<OrderHistoryOperationsHolder> =
        OrderHistoryOperationsHolder()
}
