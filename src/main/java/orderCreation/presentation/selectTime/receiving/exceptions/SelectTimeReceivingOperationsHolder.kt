/*
 * Operation-state holder for receiving-time selection that tracks no operations: its state list is
 * always empty, and it creates fresh instances of itself.
 */
package orderCreation.presentation.selectTime.receiving.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class SelectTimeReceivingOperationsHolder: OperationStatesHolder<SelectTimeReceivingOperationsHolder>() {

    /**
     * Always empty, so no operation state or restart parameters are ever reported.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = emptyList()

    /**
     * Returns a new blank holder rather than this instance.
     */
    override fun createOperationHolder(): OperationStatesHolder<SelectTimeReceivingOperationsHolder> {
        return SelectTimeReceivingOperationsHolder()
    }

}
