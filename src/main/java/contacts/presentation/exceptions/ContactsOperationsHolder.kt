/*
 * Provides the contacts screen's operation-state holder, which tracks no operations; each new
 * holder it creates is a fresh ContactsOperationsHolder.
 */
package contacts.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class ContactsOperationsHolder : OperationStatesHolder<ContactsOperationsHolder>() {
    override fun createOperationHolder(): OperationStatesHolder<ContactsOperationsHolder> =
        ContactsOperationsHolder()

    /**
     * A getter that always returns an empty list, so nothing can be restarted.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() =
        emptyList()
}
