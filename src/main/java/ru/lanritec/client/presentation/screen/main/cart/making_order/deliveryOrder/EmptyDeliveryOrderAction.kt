/*
 * Provides a no-op function object usable wherever a () -> Unit is expected.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

object EmptyDeliveryOrderAction : () -> Unit{
    override fun invoke() {}
}
