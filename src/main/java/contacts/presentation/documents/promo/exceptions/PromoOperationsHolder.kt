/*
 * Provides the promo screen's operation-state holder, which tracks no operations; each new holder
 * it creates is a fresh PromoOperationsHolder.
 */
package contacts.presentation.documents.promo.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class PromoOperationsHolder : OperationStatesHolder<PromoOperationsHolder>() {
    override fun createOperationHolder(): OperationStatesHolder<PromoOperationsHolder> =
        PromoOperationsHolder()

    /**
     * A getter that always returns an empty list, so nothing can be restarted.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() =
        emptyList()
}
