/*
 * Converts the server's cancellation reason into the domain entity. It uses an exhaustive `when`
 * that maps each response case to the same-named entity case.
 */
package data.impl.mappers.mappersNew.orderDetailes

import backend.lanritec.dto.orders.response.CancellationReasonResponse

import domain.basic.models.orders.CancellationReasonEntity

fun CancellationReasonResponse.asEntity(): CancellationReasonEntity =
    when (this) {
        CancellationReasonResponse.FROM_BANK -> CancellationReasonEntity.FROM_BANK
        CancellationReasonResponse.BY_CALL_CENTER_OPERATOR -> CancellationReasonEntity.BY_CALL_CENTER_OPERATOR
    }
