/*
 * Turns each emitted cart into the payment details for its payment type and forwards them to the
 * wrapped collector; emitted values must be Cart instances.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import domain.basic.models.model.OnlinePaymentMethod
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.PaymentTypeEntity
import kotlinx.coroutines.flow.FlowCollector

class PaymentInfoCollector<T>(private val collector: FlowCollector<PaymentInfoEntity>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val cart = value as Cart

        // This when covers every payment type. Cash and Mixed both give cash info with the
        // client's money, Card gives terminal info with the NFC flag, and Acquiring gives the
        // save-card consent and the selected binding id.
        val info: PaymentInfoEntity = when (cart.paymentTypeEntity) {
            PaymentTypeEntity.Cash -> PaymentInfoEntity.Cash(
                clientMoney = cart.clientMoney
            )

            PaymentTypeEntity.Card -> PaymentInfoEntity.Terminal(
                hasNfc = cart.hasNFC
            )

            PaymentTypeEntity.Mixed -> PaymentInfoEntity.Cash(
                clientMoney = cart.clientMoney
            )

            PaymentTypeEntity.Acquiring -> PaymentInfoEntity.Acquiring(
                saveBankCard = cart.isClientAgreeToSaveBankCard,
                selectedBindOnlinePaymentMethod = OnlinePaymentMethod(
                    paymentMethodId = cart.selectedBindingId,
                    name = ""
                )
            )
        }

        collector.emit(info)
    }

}
