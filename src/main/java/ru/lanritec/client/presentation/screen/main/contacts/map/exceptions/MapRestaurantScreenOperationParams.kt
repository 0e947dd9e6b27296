/*
 * Wraps a trade-object load callback as restart parameters, so restarting simply runs that
 * callback again.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map.exceptions

import viewmodels.RestartOperationParams

internal sealed class MapRestaurantScreenOperationParams : RestartOperationParams() {
    class LoadTradeObjectsOperationParams(val loadTradeObjects: () -> Unit) :
        MapRestaurantScreenOperationParams() {
        /**
         * Any exception thrown by the callback propagates to the caller.
         */
        override fun restartOperation() {
            loadTradeObjects()
        }
    }
}
