/*
 * Operation-state holder for the menu filter screen that tracks no operations: its state list is
 * always empty, and copies are new empty holders.
 */
package menuFilter.presentation.screen.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RestartOperationParams

class MenuFilterOperationsHolder : OperationStatesHolder<MenuFilterOperationsHolder>() {
    /**
     * A new empty list is returned on every read.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf()
    }

    override fun createOperationHolder(): OperationStatesHolder<MenuFilterOperationsHolder> {
        return MenuFilterOperationsHolder()
    }
}
