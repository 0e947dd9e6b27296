/*
 * A closed set of payment choices, each with its own details: acquiring with an optional saved
 * card, binding id and consent to save the card; cash with the client's money; or a terminal with
 * an NFC flag.
 */
package domain.basic.models.types

import domain.basic.models.model.OnlinePaymentMethod
import domain.basic.models.price.PriceEntity

sealed class PaymentInfoEntity {
    data class Acquiring(
        val isAgreeToSaveCard: Boolean = false,
        val card: OnlinePaymentMethod? = null,
        val bindingId: String? = null
    ) : PaymentInfoEntity()

    data class Cash(val clientMoney: PriceEntity? = null) :
        PaymentInfoEntity()

    data class Terminal(val hasNfc: Boolean = false) :
        PaymentInfoEntity()
}
