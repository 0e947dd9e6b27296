/*
 * Holds the state of the loadTradeObject operation, paired with the parameters to restart it, and
 * exposes it to the generic OperationStatesHolder base class.
 */
package selriLin.presentation.exceptions

import kotlin.Pair
import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelriLinOperationsHolder(
    val loadTradeObject: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
): OperationStatesHolder<SelriLinOperationsHolder>(){

    /**
     * This list is rebuilt on every read, so it always reflects the current loadTradeObject value.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf(
            loadTradeObject,
        )
    }

    /**
     * This returns a fresh holder with every state at its default.
     */
    override fun createOperationHolder(): OperationStatesHolder<SelriLinOperationsHolder> {
        return SelriLinOperationsHolder()
    }
}
