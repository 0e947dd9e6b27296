/*
 * Restart parameters for the payment-selection operations, where the init-binding variant keeps
 * the callback that reruns binding.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.exceptions

import viewmodels.RestartOperationParams

sealed class SelectPaymentRestartOperationParams() : RestartOperationParams() {

    data class InitBindingOperationParams(
        val initBinding: () -> Unit
    ) : SelectPaymentRestartOperationParams() {
        /**
         * Invokes the stored lambda directly each time a restart is requested.
         */
        override fun restartOperation() {
            initBinding()
        }
    }
}
