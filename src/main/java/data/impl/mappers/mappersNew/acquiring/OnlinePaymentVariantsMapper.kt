/*
 * Builds the list of available online payment types from three nullable flags, in the fixed order
 * Sberbank, Tinkoff, SBP.
 */
package data.impl.mappers.mappersNew.acquiring

import backend.lanritec.dto.acquiring.response.PaymentsVariantsAvailableResponse
import domain.basic.models.acquiring.PaymentTypeAvailableEntity

fun PaymentsVariantsAvailableResponse.asEntity(): List<PaymentTypeAvailableEntity> {
    val list = mutableListOf<PaymentTypeAvailableEntity>()
    // A null flag counts as unavailable, so the result may be empty.
    if (this.isPaymentViaSberbankAvailable == true) {
        list.add(PaymentTypeAvailableEntity.SBERBANK_AVAILABLE)
    }
    if (this.isPaymentViaTinkoffAvailable == true) {
        list.add(PaymentTypeAvailableEntity.TINKOFF_AVAILABLE)
    }
    if (this.isPaymentViaSbpAvailable == true) {
        list.add(PaymentTypeAvailableEntity.SBP_AVAILABLE)
    }
    return list
}
