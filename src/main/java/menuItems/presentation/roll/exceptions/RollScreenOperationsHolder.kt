/*
 * Holds the roll screen's single tracked operation, setFavourite, paired with its restart
 * parameters, and exposes it to the OperationStatesHolder base.
 */
package menuItems.presentation.roll.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class RollScreenOperationsHolder(
    val setFavourite: Pair<OperationState,RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<RollScreenOperationsHolder>() {

    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() =
        listOf(setFavourite)

    /**
     * Builds a new holder with setFavourite back at its default value.
     */
    override fun createOperationHolder(): OperationStatesHolder<RollScreenOperationsHolder> =
        RollScreenOperationsHolder()

}
