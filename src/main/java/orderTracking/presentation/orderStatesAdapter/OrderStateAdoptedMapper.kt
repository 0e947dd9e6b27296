/*
 * Converts an order's domain state into the presentation state OrderStatesAdopted, copying
 * progress into every result. Most states map one to one. Waiting for payment, waiting for
 * delivery and waiting for confirm branch further on the confirmation reason, the order type or
 * the isFromPayment flag.
 */
package orderTracking.presentation.orderStatesAdapter

import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.models.orders.WaitingConfirmationReasonEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity

/**
 * isFromPayment is read only for WaitingForPayment with a FROM_BANK reason.
 */
fun OrderDetailsEntity.getOrderStateAdopted(
	isFromPayment: Boolean
): OrderStatesAdopted {
	// This when is an expression with no else, so every OrderState value needs a branch here or
	// the code will not compile.
	return when (this.state) {
		OrderState.WaitingForPayment -> {
			when (this.waitingConfirmationReasonEntity) {
				WaitingConfirmationReasonEntity.BY_CALL_CENTER_OPERATOR -> {
					OrderStatesAdopted
							.WaitingForConfirmation(
									progress = this.progress
							)
				}

				WaitingConfirmationReasonEntity.FROM_BANK -> {
					// When true, any payment URL is ignored and the state is PaymentProceeding.
					if (isFromPayment) {
						OrderStatesAdopted
								.PaymentProceeding(
										progress = this.progress
								)
					} else {
						// Without a paymentUrl there is no link to pay with, so the state falls
						// back to WaitingForConfirmation.
						this.paymentUrl?.let { paymentUrl: String ->
							OrderStatesAdopted
									.WaitingForPayment(
											progress = this.progress,
											paymentUrl = paymentUrl
									)
						} ?: kotlin.run {
							OrderStatesAdopted.WaitingForConfirmation(
									progress = this.progress
							)
						}
					}
				}

				else -> {
					OrderStatesAdopted
							.WaitingForConfirmation(
									progress = this.progress
							)
				}
			}
		}

		OrderState.WaitingForPreparation -> {
			OrderStatesAdopted
					.WaitingForPreparation(
							progress = this.progress
					)
		}

		// A null streamUrl is passed on as an empty string.
		OrderState.UnderPreparation -> {
			OrderStatesAdopted
					.UnderPreparation(
							progress = this.progress,
							streamUrl = this.streamUrl ?: ""
					)
		}

		OrderState.Completed -> {
			OrderStatesAdopted
					.Completed(
							hasRating = this.hasRating,
							progress = this.progress,
							isRatingAvailable = this.ratingIsAvailable
					)
		}

		OrderState.Delivered -> {
			OrderStatesAdopted
					.Delivered(
							progress = this.progress
					)
		}


		OrderState.Canceled -> {
			OrderStatesAdopted
					.Canceled(
							progress = this.progress,
							cancellationReason = this.cancellationReasonEntity
					)
		}

		OrderState.WaitingDelivery -> {
			// There is no else here either, so this branch covers both Delivery and Restaurant,
			// giving one server state two screens.
			when (this.orderTypeEntity) {
				OrderTypeEntity.Delivery -> {
					OrderStatesAdopted
							.WaitingDelivery(
									progress = this.progress
							)
				}

				OrderTypeEntity.Restaurant -> {
					OrderStatesAdopted
							.WaitingInRestaurant(
									progress = this.progress
							)
				}
			}
		}

		OrderState.TakenByCourier -> {
			OrderStatesAdopted
					.TakenByCourier(
							progress = this.progress
					)
		}

		OrderState.WaitingForConfirm -> {
			// Unlike WaitingForPayment, a FROM_BANK reason here gives PaymentProceeding whatever
			// isFromPayment is. Any other reason gives WaitingForConfirm.
			if (this.waitingConfirmationReasonEntity == WaitingConfirmationReasonEntity.FROM_BANK) {
				OrderStatesAdopted
						.PaymentProceeding(
								progress = this.progress
						)
			} else {
				OrderStatesAdopted
						.WaitingForConfirm(
								progress = this.progress
						)
			}

		}

		OrderState.Delayed -> {
			OrderStatesAdopted.Delayed(
					progress = this.progress
			)
		}
	}
}
