/*
 * Holds the agreement screen's operation states. It tracks none, and createOperationHolder returns
 * a fresh holder of the same kind.
 */
package contacts.presentation.documents.agreement.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class AgreementOperationsHolder : OperationStatesHolder<AgreementOperationsHolder>() {

    override fun createOperationHolder(): OperationStatesHolder<AgreementOperationsHolder>
        = AgreementOperationsHolder()

    /**
     * A new empty list is built on every read, so no operation is ever listed for restart.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf()
    }
}
