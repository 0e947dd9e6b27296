/*
 * Holds the map screen's operation states; there is currently one delivery-data load state paired
 * with its restart parameters.
 */
package obnoDex.presentation.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class MapRestaurantScreenOperationsHolder(
    val loadDeliveryDataErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
) : OperationStatesHolder<MapRestaurantScreenOperationsHolder>() {

    /**
     * Builds a new holder with every field left at its default.
     */
    override fun createOperationHolder(): OperationStatesHolder<MapRestaurantScreenOperationsHolder> {
        return MapRestaurantScreenOperationsHolder()
    }

    /**
     * Builds a new list on each access, so any new state field must also be added here.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>> get() {
        return listOf(loadDeliveryDataErrorState)
    }

}
