/*
 * Carries the state of a single trade-object load operation, stored as a state paired with restart
 * parameters. getOperationStates exposes that one entry to the base holder.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelriLinOperationsHolder(
    val loadTradeObject: Pair<OperationState?, RestartOperationParams> = RequestErrorState<Unit>()
) : OperationStatesHolder() {

    override fun getOperationStates() = listOf(
        loadTradeObject
    )

    /**
     * Returns a new holder built entirely from defaults, so the load entry starts again at
     * RequestErrorState.
     */
    override fun createOperationHolder(): OperationStatesHolder {
        return SelriLinOperationsHolder()
    }
}
