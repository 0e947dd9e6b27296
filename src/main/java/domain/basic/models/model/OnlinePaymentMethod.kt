/*
 * Payment option whose defaults describe a saved card with no binding id or image.
 */
package domain.basic.models.model

import domain.basic.models.acquiring.PaymentSystemEntity

data class OnlinePaymentMethod(
    val bindingId: String? = null,
    val description: String,
    val isSavedCard: Boolean = true,
    val image: PaymentSystemEntity? = null
)
