/*
 * Groups the error state and restart parameters of the three order operations, exposing them as
 * one list to the shared OperationStatesHolder base.
 */
package orderCreation.presentation.restaurantOrder.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class RestaurantOrderOperationsHolder(
    val paymentAndSaveOrderErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val onPayClickErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val createOrderErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<RestaurantOrderOperationsHolder>() {

    /**
     * Builds a new list on each read, in fixed order: payment and save, pay click, create order.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf(
            paymentAndSaveOrderErrorState,
            onPayClickErrorState,
            createOrderErrorState,
        )
    }

    /**
     * Returns a fresh holder with all three default states, not a copy of this one.
     */
    override fun createOperationHolder(): OperationStatesHolder<RestaurantOrderOperationsHolder> {
        return RestaurantOrderOperationsHolder()
    }
}
