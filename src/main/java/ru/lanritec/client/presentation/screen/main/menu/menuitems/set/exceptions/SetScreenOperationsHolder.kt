/*
 * Tracks the set screen's one favourite operation as a state paired with its restart parameters,
 * defaulting to RequestErrorState(), and reports it to OperationStatesHolder as a one-item list.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

internal data class SetScreenOperationsHolder(
    val setFavourite : Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder() {
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> {
        return listOf(
            setFavourite
        )
    }

    /**
     * Yields a fresh holder that carries only the default state.
     */
    override fun createOperationHolder(): OperationStatesHolder {
        return SetScreenOperationsHolder()
    }
}
