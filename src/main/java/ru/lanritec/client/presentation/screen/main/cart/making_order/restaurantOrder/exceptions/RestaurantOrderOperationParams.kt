/*
 * Wraps each restaurant order operation as a lambda so that it can be run again, and
 * restartOperation in each subclass only invokes the lambda it was built with.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder.exceptions

import viewmodels.RestartOperationParams

/**
 * Being sealed, the only kinds of restart for this flow are the three nested classes below.
 */
sealed class RestaurantOrderOperationParams : RestartOperationParams() {

    class OnPayClickOperationParams(val onPayClicked : () -> Unit) : RestaurantOrderOperationParams() {
        override fun restartOperation() {
            onPayClicked()
        }
    }

    class PaymentAndSaveOrderOperationParams(val paymentAndSaveOrder: () -> Unit) : RestaurantOrderOperationParams(){
        override fun restartOperation() {
            paymentAndSaveOrder()
        }
    }

    class CreateOrderOperationParams(val createOrder: () -> Unit) : RestaurantOrderOperationParams(){
        override fun restartOperation() {
            createOrder()
        }
    }
}
