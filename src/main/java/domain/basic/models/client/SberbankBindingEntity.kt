/*
 * One bound card entry keyed by BindingId, with MaskedPan, an integer ExpiryDate and its payment
 * system; ClientEntity keeps these in cardsBank.
 */
package domain.basic.models.client

import domain.basic.models.acquiring.PaymentSystemEntity

data class SberbankBindingEntity(
    val BindingId: String,
    val MaskedPan: String,
    val ExpiryDate: Int,
    val PaymentSystemResponse: PaymentSystemEntity
    )
