/*
 * Operation state holder for the delivery time screen: each copy is a new instance, and it reports
 * no operation states, so no operation is tracked for restart.
 */
package orderCreation.presentation.selectTime.delivery.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class SelectTimeDeliveryOperationsHolder : OperationStatesHolder<SelectTimeDeliveryOperationsHolder>() {
    override fun createOperationHolder(): OperationStatesHolder<SelectTimeDeliveryOperationsHolder> =
        SelectTimeDeliveryOperationsHolder()

    /**
     * A getter, so the value is computed again on every read.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() =
        emptyList()
}
