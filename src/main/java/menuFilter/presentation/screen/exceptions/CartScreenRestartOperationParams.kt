/*
 * Wraps cart screen operations as restartable parameter objects: each subclass keeps a callback,
 * plus any argument it needs, and restartOperation simply invokes it again.
 */
package menuFilter.presentation.screen.exceptions

import viewmodels.RestartOperationParams

sealed class CartScreenRestartOperationParams : RestartOperationParams() {
    data class SavePromoOperationParams(
        val savePromo: (String) -> Unit,
        val promo: String
    ) : CartScreenRestartOperationParams() {
        /**
         * Replays the save with the same promo string captured when these params were built.
         */
        override fun restartOperation() {
            savePromo(promo)
        }
    }

    data class ClearPromoOperationParams(
        val clearPromo: () -> Unit,
    ) : CartScreenRestartOperationParams() {
        override fun restartOperation() {
            clearPromo()
        }
    }

    data class ObserveCartAndServingOperationParams(
        val observeCartAndServing: () -> Unit,
    ) : CartScreenRestartOperationParams() {
        override fun restartOperation() {
            observeCartAndServing()
        }
    }
}
