package domain.basic.models.types.orders

/**
 * Sealed, so a `when` over these states is exhaustive without an else branch. Cooking is the only
 * state that carries data, the video stream URL; every other state is a singleton object.
 */
sealed class FixedOrderStateEntity {
	object WaitingForConfirmation : FixedOrderStateEntity() // Принят (Ждет подтверждения от Администратора)
	object WaitingForPaymentBank : FixedOrderStateEntity() // Ожидание оплаты из банка
	object PaymentProceeding : FixedOrderStateEntity() // Оплата производится
	object WaitingForPreparation : FixedOrderStateEntity() // Ожидание готовки
	object Delayed : FixedOrderStateEntity() // Заказ отложен (Скоро будет на кухне)
	object Canceled : FixedOrderStateEntity() // Отменен
	object CanceledFromBank : FixedOrderStateEntity() // Отменен из банка
	object CanceledFromCallCenter : FixedOrderStateEntity() // Отменен из колл-центра
	data class Cooking(val videoStreamUrl: String) : FixedOrderStateEntity() // Идет приготовление
	object DeliveredByCourier : FixedOrderStateEntity() // Доставлен курьером (Спасибо за заказ)
	object WaitingInRestaurant : FixedOrderStateEntity() // Ожидает в ресторане
	object CompletedFeedbackNotAvailable : FixedOrderStateEntity() // Завершенные заказы (Обратная связь недоступна)
	object CompletedFeedbackAvailable : FixedOrderStateEntity() // Завершенные заказы (Обратная связь доступна)
	object CompletedFeedbackExpired : FixedOrderStateEntity() // Завершенные заказы (Обратная связь истекла)
}
