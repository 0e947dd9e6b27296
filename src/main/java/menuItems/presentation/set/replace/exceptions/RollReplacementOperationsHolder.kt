/*
 * Operation-state holder that tracks nothing: its state list is empty on every read, and its
 * factory method returns a fresh instance of this same class.
 */
package menuItems.presentation.set.replace.exceptions

import kotlin.collections.emptyList
import kotlin.Pair
import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class RollReplacementOperationsHolder : OperationStatesHolder<RollReplacementOperationsHolder>() {
    override fun createOperationHolder(): OperationStatesHolder<RollReplacementOperationsHolder> =
        RollReplacementOperationsHolder()

    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = emptyList()
}
