/*
 * Supplies an operation-state holder whose state list is empty, and whose copies are new holders
 * of the same empty kind.
 */
package contacts.presentation.documents.bonus.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class BonusOperationsHolder() :
    OperationStatesHolder<BonusOperationsHolder>() {
        /**
         * A getter, so every read builds a new empty list and no operation is ever offered for
         * restart.
         */
        override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() =
            emptyList()

        /**
         * Returns a fresh instance rather than this, so a copy shares nothing with the original
         * holder.
         */
        override fun createOperationHolder(): OperationStatesHolder<BonusOperationsHolder> =
            BonusOperationsHolder()
}
