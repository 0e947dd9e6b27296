/*
 * An immutable screen snapshot holding cart payment info, a locally set pick and saved cards, all
 * empty by default.
 */
package orderCreation.presentation.common.payment

import domain.basic.models.model.OnlinePaymentMethod
import domain.basic.models.types.PaymentInfoEntity

data class UiState(
    val paymentInfoEntity: PaymentInfoEntity? = null,
    val pretendToBeCorrectPaymentInfo: PaymentInfoEntity? = null,
    val cards: List<OnlinePaymentMethod> = emptyList(),
)
