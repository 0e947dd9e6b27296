/*
 * Tracks the payment-selection screen's operation states: a single init-binding error entry,
 * paired with its restart parameters, which the base holder reads through the returned state list.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelectPaymentOperationsHolder(
    val initBindingErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder() {
    /**
     * Builds a holder with the default init-binding state, so the current entry is not carried
     * over.
     */
    override fun createOperationHolder() = SelectPaymentOperationsHolder()

    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> {
        return listOf(
            initBindingErrorState
        )
    }
}
