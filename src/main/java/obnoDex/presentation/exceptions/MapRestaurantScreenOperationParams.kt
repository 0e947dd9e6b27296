/*
 * Restart parameters for map screen operations, each holding the action to run again.
 */
package obnoDex.presentation.exceptions

import viewmodels.RestartOperationParams

sealed class MapRestaurantScreenOperationParams: RestartOperationParams() {

    //region Types

    class LoadTradeObjectsOperationParams(val loadTradeObjects: () -> Unit): MapRestaurantScreenOperationParams() {
        override fun restartOperation() {
            // Runs the stored loading lambda again whenever a restart is requested.
            loadTradeObjects.invoke()
        }
    }

    //endregion

}
