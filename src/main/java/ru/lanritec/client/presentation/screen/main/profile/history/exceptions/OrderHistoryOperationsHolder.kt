/*
 * Operation-state holder for the order-history screen that tracks no operations: it reports an
 * empty state list and copies itself as a fresh instance.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class OrderHistoryOperationsHolder : OperationStatesHolder() {

    override fun createOperationHolder(): OperationStatesHolder = OrderHistoryOperationsHolder()

    /**
     * An empty list means callers find no operation states to show or restart.
     */
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> = listOf()
}
