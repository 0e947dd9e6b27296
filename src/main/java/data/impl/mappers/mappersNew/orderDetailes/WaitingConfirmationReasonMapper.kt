/*
 * Converts the server's waiting-confirmation reason into the domain entity. It uses an exhaustive
 * `when`, so adding a response case requires a matching branch here.
 */
package data.impl.mappers.mappersNew.orderDetailes

import backend.lanritec.dto.orders.response.WaitingConfirmationReasonResponse

import domain.basic.models.orders.WaitingConfirmationReasonEntity

fun WaitingConfirmationReasonResponse.asEntity(): WaitingConfirmationReasonEntity =
    when (this) {
        WaitingConfirmationReasonResponse.FROM_BANK -> WaitingConfirmationReasonEntity.FROM_BANK
        WaitingConfirmationReasonResponse.BY_CALL_CENTER_OPERATOR ->
            WaitingConfirmationReasonEntity.BY_CALL_CENTER_OPERATOR
    }
