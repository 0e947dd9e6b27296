/*
 * Restart parameters for this package's operations: each subclass reruns its operation by calling
 * the lambda it was given.
 */
package selriLin.presentation.exceptions

import viewmodels.RestartOperationParams

sealed class SelriLinRestartOperationParams(): RestartOperationParams() {

    class LoadTradeObjectOperationParams(
        val loadTradeObject: () -> Unit,
    ): SelriLinRestartOperationParams() {
        /**
         * Calls the lambda given at construction.
         */
        override fun restartOperation() {
            loadTradeObject()
        }
    }
}
