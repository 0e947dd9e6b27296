/*
 * Immutable payment-screen state with two optional payment info entities, null by default, and
 * saved online cards, empty by default.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment

import domain.basic.models.model.OnlinePaymentMethod
import domain.basic.models.types.PaymentInfoEntity

data class UiState(
    val paymentInfoEntity: PaymentInfoEntity? = null,
    val pretendToBeCorrectPaymentInfo: PaymentInfoEntity? = null,
    val cards: List<OnlinePaymentMethod> = emptyList(),
)
