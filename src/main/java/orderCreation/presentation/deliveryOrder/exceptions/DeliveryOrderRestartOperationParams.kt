/*
 * Defines the retry actions for delivery-order operations. Each subtype stores a callback, and
 * restartOperation runs it, so the code building the params decides what a retry does.
 */
package orderCreation.presentation.deliveryOrder.exceptions

import viewmodels.RestartOperationParams

sealed class DeliveryOrderRestartOperationParams: RestartOperationParams() {
    /**
     * As a data class, equals and hashCode compare the stored function reference, so params built
     * from different lambdas compare unequal even if those lambdas do the same work.
     */
    data class SetupStartedAddressOperationParams(val setupStartedAddress: () -> Unit) : DeliveryOrderRestartOperationParams() {
        override fun restartOperation() {
            setupStartedAddress()
        }
    }

    data class LoadClientAddressesOperationParams(val loadClientAddress: () -> Unit) : DeliveryOrderRestartOperationParams() {
        /**
         * The callback runs synchronously with no arguments, and any exception it throws reaches
         * the caller of restartOperation.
         */
        override fun restartOperation() {
            loadClientAddress()
        }
    }

    data object SelectAddressOperationParams : DeliveryOrderRestartOperationParams() {
        override fun restartOperation() {
        }
    }

    data class OnPayClickedOperationParams(val onPayClicked: () -> Unit) : DeliveryOrderRestartOperationParams() {
        override fun restartOperation() {
            onPayClicked()
        }
    }

    data class CreateOrderOperationParams(val createOrder: () -> Unit) : DeliveryOrderRestartOperationParams() {
        override fun restartOperation() {
            createOrder()
        }
    }

    data class IsOnlinePaymentAvailableOperationParams(val isOnlinePaymentAvailableLoad: () -> Unit) : DeliveryOrderRestartOperationParams() {
        override fun restartOperation() {
            isOnlinePaymentAvailableLoad()
        }
    }
}
