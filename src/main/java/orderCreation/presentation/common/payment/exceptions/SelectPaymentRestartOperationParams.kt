/*
 * Defines restart parameters for payment-selection operations that can be retried.
 */
package orderCreation.presentation.common.payment.exceptions

import viewmodels.RestartOperationParams

sealed class SelectPaymentRestartOperationParams(): RestartOperationParams() {

    data class InitBindingOperationParams(
        val initBinding: () -> Unit
    ): SelectPaymentRestartOperationParams() {
        /**
         * Retrying reinvokes the initBinding callback captured when these parameters were built.
         */
        override fun restartOperation() {
            initBinding()
        }
    }
}
