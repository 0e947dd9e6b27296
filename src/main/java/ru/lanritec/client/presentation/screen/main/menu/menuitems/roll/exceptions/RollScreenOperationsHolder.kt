/*
 * Stores the result of the roll screen's set-favourite request as one state-and-restart-parameters
 * pair. The base holder's contract exposes that pair as a one-item list.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class RollScreenOperationsHolder(
    val setFavourite: Pair<OperationState, RestartOperationParams> = RequestErrorState()
) : OperationStatesHolder() {
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> =
        listOf(setFavourite)

    /**
     * Returns a holder with only the default pair, so a new holder starts from RequestErrorState
     * instead of the current value.
     */
    override fun createOperationHolder(): OperationStatesHolder = RollScreenOperationsHolder()
}
