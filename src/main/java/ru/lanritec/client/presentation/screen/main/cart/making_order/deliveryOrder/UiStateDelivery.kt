/*
 * Value-typed UI state for placing a delivery order: order and time text, product count,
 * availability and calculation flags, total, delivery, discount and discounted prices, a form URL
 * and the payment type. Being a data class, it compares by value and can be updated through copy.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity
import domain.basic.models.types.orders.PaymentTypeEntity

/**
 * Money fields default to zero rubles, while the text fields, isToday and the delivery price stay
 * null until set; ordering starts allowed, online payment off, and card is the payment type.
 */
data class UiStateDelivery(
    val orderText: String? = null,
    val timeText: String? = null,
    val isToday: Boolean? = null,
    val isOrderAvailable: Boolean = true,
    val productsNumber: Int = 0,
    val isOnlinePaymentAvailable: Boolean = false,
    val totalPriceEntity: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val deliveryPriceEntity: PriceEntity? = null,
    val discount: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val priceEntityAfterDiscount: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val authenticationFormUrl: String? = null,
    val paymentTypeEntity: PaymentTypeEntity = PaymentTypeEntity.Card,
    val isCalculating: Boolean = false,
)
