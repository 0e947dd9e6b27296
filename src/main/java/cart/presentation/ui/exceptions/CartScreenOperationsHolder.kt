/*
 * Tracks the cart screen's state for three operations, each paired with the params needed to
 * restart it, and hands them to the OperationStatesHolder base as one list.
 */
package cart.presentation.ui.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class CartScreenOperationsHolder(
    val observeCartAndServingErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val savePromoErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val clearPromoErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder<CartScreenOperationsHolder>() {

    /**
     * Built anew on every read, in declaration order, so values replaced through copy() show up
     * here.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(
            observeCartAndServingErrorState,
            savePromoErrorState,
            clearPromoErrorState
        )

    /**
     * Returns a holder with every slot back at its RequestErrorState() default.
     */
    override fun createOperationHolder(): OperationStatesHolder<CartScreenOperationsHolder> = CartScreenOperationsHolder()
}
