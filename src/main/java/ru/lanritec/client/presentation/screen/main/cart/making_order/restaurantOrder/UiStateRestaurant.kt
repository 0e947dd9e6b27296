/*
 * Immutable state of the restaurant order screen: order and time texts, product count, prices
 * before and after discount, payment type, a calculating flag and the restaurant type.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity
import domain.basic.models.types.orders.PaymentTypeEntity

/**
 * Every field has a default, so UiStateRestaurant() gives an empty state: zero prices in rubles,
 * card payment, not calculating and TOGO.
 */
data class UiStateRestaurant(
    val orderText: String? = null,
    val timeText: String? = null,
    val isToday: Boolean? = null,
    val restaurantWorkingTime: String? = null,
    val productsNumber: Int = 0,
    val totalPriceEntity: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val discount: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val priceEntityAfterDiscount: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val authenticationFormUrl: String? = null,
    val paymentTypeEntity: PaymentTypeEntity = PaymentTypeEntity.Card,

    val isCalculating: Boolean = false,

    val restType: RestType = RestType.TOGO
)
