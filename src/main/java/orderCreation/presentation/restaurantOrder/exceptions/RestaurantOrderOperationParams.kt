/*
 * Wraps each retryable order action in a lambda so a failed step can be rerun later through
 * restartOperation().
 */
package orderCreation.presentation.restaurantOrder.exceptions

import viewmodels.RestartOperationParams

/**
 * Sealed, so these three subclasses are the only restart kinds here; each one simply invokes the
 * lambda it was given.
 */
sealed class RestaurantOrderOperationParams : RestartOperationParams() {


    class CreateOrderOperationParams(
        val createOrder: () -> Unit
    ) : RestaurantOrderOperationParams() {
        override fun restartOperation() {
            createOrder()
        }
    }

    class OnPayClickOperationParams(
        val onPayClicked: () -> Unit
    ) : RestaurantOrderOperationParams() {
        override fun restartOperation() {
            onPayClicked()
        }
    }

    class PaymentAndSaveOrderOperationParams(
        val paymentAndSaveOrder: () -> Unit
    ) : RestaurantOrderOperationParams() {
        override fun restartOperation() {
            paymentAndSaveOrder()
        }
    }
}
