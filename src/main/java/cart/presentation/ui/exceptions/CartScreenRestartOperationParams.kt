/*
 * Wraps each retryable cart-screen action in a callback, so a failed operation can be rerun later
 * through restartOperation(); the sealed class limits these to three kinds.
 */
package cart.presentation.ui.exceptions

import viewmodels.RestartOperationParams

sealed class CartScreenRestartOperationParams : RestartOperationParams() {
    data class ObserveCartAndServingOperationParams(
        val observeCartAndServing: () -> Unit
    ) : CartScreenRestartOperationParams() {
        override fun restartOperation() {
            observeCartAndServing()
        }
    }

    /**
     * The promo code is kept alongside the callback, so a restart resends the same code rather
     * than a later one.
     */
    data class SavePromoOperationParams(
        val savePromo: (String) -> Unit,
        val promo: String
    ) : CartScreenRestartOperationParams() {
        override fun restartOperation() {
            savePromo(promo)
        }
    }

    data class ClearPromoOperationParams(
        val clearPromo: () -> Unit
    ) : CartScreenRestartOperationParams() {
        override fun restartOperation() {
            clearPromo()
        }
    }
}
