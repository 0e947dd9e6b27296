/*
 * Tracks one payment-selection operation, binding initialization, as a pair of its state and
 * restart parameters, which the OperationStatesHolder base reads through operationStates.
 */
package orderCreation.presentation.common.payment.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelectPaymentOperationsHolder(
    val initBindingErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<SelectPaymentOperationsHolder>() {

    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() =
        listOf(initBindingErrorState)

    /**
     * Produces a holder reset to the default initBindingErrorState, discarding the current state.
     */
    override fun createOperationHolder(): OperationStatesHolder<SelectPaymentOperationsHolder> =
        SelectPaymentOperationsHolder()
}
