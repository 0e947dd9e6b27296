/*
 * Converts a possibly null payment system from an acquiring response into its domain entity.
 */
package data.impl.mappers.mappersNew.paymentSystem

import backend.lanritec.dto.acquiring.response.PaymentSystemResponse

import domain.basic.models.acquiring.PaymentSystemEntity

/**
 * Null and an explicit UNKNOWN both yield UNKNOWN, so callers always get a non-null entity; the
 * other brands map one to one.
 */
fun PaymentSystemResponse?.asEntity(): PaymentSystemEntity = when (this) {
    null -> PaymentSystemEntity.UNKNOWN
    PaymentSystemResponse.UNKNOWN -> PaymentSystemEntity.UNKNOWN
    PaymentSystemResponse.VISA -> PaymentSystemEntity.VISA
    PaymentSystemResponse.MASTER_CARD -> PaymentSystemEntity.MASTER_CARD
    PaymentSystemResponse.MIR -> PaymentSystemEntity.MIR
    PaymentSystemResponse.JCB -> PaymentSystemEntity.JCB
}
