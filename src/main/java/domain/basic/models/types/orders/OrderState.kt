/*
 * Maps numeric order status codes to two string resource IDs, one for delivery orders and one for
 * restaurant orders. getOrderText picks between them by OrderTypeEntity, and getOrderByNumber
 * turns a stored number back into a constant. The whole enum is deprecated in favour of
 * FixedOrderStateEntity, so every use raises a compiler warning.
 */
package domain.basic.models.types.orders

import ru.lanritec.domain.base.R

@Deprecated("maybe you need FixedOrderStateEntity")
enum class OrderState(
    val number: Int,
    val deliveryText: Int,
    val restaurantText: Int,
) {
    WaitingForPayment(0, R.string.order_state_waiting_for_payment_delivery, R.string.order_state_waiting_for_payment_restaurant),
    WaitingForPreparation(1, R.string.order_state_waiting_for_preparation_delivery, R.string.order_state_waiting_for_preparation_restaurant),

    UnderPreparation(2, R.string.order_state_under_preparation_delivery, R.string.order_state_under_preparation_restaurant),

    /*Заказ забрали в ресторане, он в пути*/
    Completed(3, R.string.order_state_completed_delivery, R.string.order_state_completed_restaurant),
    /**
     * Delivered and TakenByCourier have no restaurant-specific wording and share the
     * order_state_empty resource for restaurant orders.
     */
    Delivered(4, R.string.order_state_delivered_delivery, R.string.order_state_empty),

    /*Попросили отменить*/
    Canceled(5, R.string.order_state_canceled_delivery, R.string.order_state_canceled_restaurant),

    /*Доставка бота*/
    WaitingDelivery(6, R.string.order_state_waiting_delivery_delivery, R.string.order_state_waiting_delivery_restaurant),
    TakenByCourier(7, R.string.order_state_taken_by_courier_delivery, R.string.order_state_empty),

    /*Ожидание подтверждения от администратора*/
    WaitingForConfirm(8, R.string.order_state_waiting_for_confirm_delivery, R.string.order_state_waiting_for_confirm_restaurant),
    Delayed(9, R.string.order_state_delayed_delivery, R.string.order_state_delayed_restaurant);

    /**
     * The when covers both OrderTypeEntity values without an else, so adding an order type forces
     * this method to be updated. For example, Delivered with Restaurant returns
     * R.string.order_state_empty.
     */
    fun getOrderText(orderTypeEntity: OrderTypeEntity): Int {
        return when (orderTypeEntity) {
            OrderTypeEntity.Delivery -> {
                this.deliveryText
            }
            OrderTypeEntity.Restaurant -> {
                this.restaurantText
            }
        }
    }

    companion object {
        /**
         * Each constant's number is checked in declaration order, so 7 gives TakenByCourier. If
         * two constants ever shared a number, the earlier branch would win.
         */
        fun getOrderByNumber(number: Int): OrderState {
            return when {
                number == WaitingForPayment.number -> {
                    WaitingForPayment
                }
                number == WaitingForPreparation.number -> {
                    WaitingForPreparation
                }
                number == UnderPreparation.number -> {
                    UnderPreparation
                }
                number == Completed.number -> {
                    Completed
                }
                number == Delivered.number -> {
                    Delivered
                }
                number == Canceled.number -> {
                    Canceled
                }
                number == WaitingDelivery.number -> {
                    WaitingDelivery
                }
                number == TakenByCourier.number -> {
                    TakenByCourier
                }
                number == WaitingForConfirm.number -> {
                    WaitingForConfirm
                }
                number == Delayed.number -> {
                    Delayed
                }
                else -> {
                    // Unknown codes such as -1 or 10 fall back to WaitingForPreparation instead of
                    // throwing, so bad input looks like a normal state.
                    WaitingForPreparation
                }
            }
        }
    }
}
