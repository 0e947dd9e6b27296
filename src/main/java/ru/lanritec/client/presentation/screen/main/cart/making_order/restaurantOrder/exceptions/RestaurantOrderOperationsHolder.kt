/*
 * Keeps one pair of operation state and restart params for each of three restaurant order
 * operations: payment and save, pay click, and order creation, each with the default from
 * RequestErrorState().
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class RestaurantOrderOperationsHolder(
    val paymentAndSaveOrderErrorState : Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val onPayClickErrorState : Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val createOrderErrorState : Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder(){
    /**
     * The list order is payment-and-save, then pay click, then create order, which matches the
     * constructor parameters.
     */
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> {
        return listOf(paymentAndSaveOrderErrorState,
            onPayClickErrorState,
            createOrderErrorState)
    }

    /**
     * Builds a new holder with every state back at its default rather than copying this holder's
     * pairs.
     */
    override fun createOperationHolder(): OperationStatesHolder {
        return RestaurantOrderOperationsHolder()
    }
}
