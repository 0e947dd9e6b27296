/*
 * Maps payment types from server responses to domain entities and from entities to requests, and
 * reduces detailed payment info to a payment type.
 */
package data.impl.mappers.mappersNew.payment

import backend.lanritec.dto.shared.request.PaymentTypeRequest
import backend.lanritec.dto.shared.response.PaymentTypeResponse

import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.PaymentTypeEntity

/**
 * Checks the raw value against each entity's number in turn; a value matching none falls back to
 * Cash rather than failing.
 */
fun PaymentTypeResponse.asEntity() = when {
    this.value == PaymentTypeEntity.Cash.number -> PaymentTypeEntity.Cash
    this.value == PaymentTypeEntity.Card.number -> PaymentTypeEntity.Card
    this.value == PaymentTypeEntity.Mixed.number -> PaymentTypeEntity.Mixed
    this.value == PaymentTypeEntity.Acquiring.number -> PaymentTypeEntity.Acquiring
    else -> PaymentTypeEntity.Cash
}

/**
 * Acquiring becomes the ACQUIRING_BANK request constant.
 */
fun PaymentTypeEntity.toRequest() = when (this) {
    PaymentTypeEntity.Cash -> PaymentTypeRequest.CASH
    PaymentTypeEntity.Card -> PaymentTypeRequest.CARD
    PaymentTypeEntity.Mixed -> PaymentTypeRequest.MIXED
    PaymentTypeEntity.Acquiring -> PaymentTypeRequest.ACQUIRING_BANK
}

/**
 * Terminal info counts as Card; any info other than Acquiring, Terminal or Cash becomes Mixed.
 */
fun PaymentInfoEntity.asEntity(): PaymentTypeEntity = when (this) {
    is PaymentInfoEntity.Acquiring -> PaymentTypeEntity.Acquiring
    is PaymentInfoEntity.Terminal -> PaymentTypeEntity.Card
    is PaymentInfoEntity.Cash -> PaymentTypeEntity.Cash
    else -> PaymentTypeEntity.Mixed
}
