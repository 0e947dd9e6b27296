/*
 * Implements the orders use cases by passing most calls straight to the orders repository, the
 * rating repository or the reference comparator; only getOrderStateById adds logic. That method
 * fetches the order details once and maps the raw OrderState onto one FixedOrderStateEntity for
 * display. The mapping also uses the confirmation reason, cancellation reason, order type, payment
 * URL and rating flags. It then copies the details into an OrderStateEntity. Repository errors are
 * recast to the result type, and an exception thrown while mapping becomes a BadWorkException. The
 * class holds no mutable state.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.Entity.Error
import common.domain.entity.Entity.Success
import common.domain.entity.castTo

import domain.basic.interactors.OrdersInteractor
import domain.basic.models.orders.CancellationReasonEntity
import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.models.orders.OrderStateEntity
import domain.basic.models.orders.WaitingConfirmationReasonEntity
import domain.basic.models.rating.RatingEntity
import domain.basic.models.types.orders.FixedOrderStateEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.referenceComporator.ReferenceComparator
import domain.basic.repositories.OrdersRepository
import domain.basic.repositories.RatingRepository

class OrdersInteractorImpl(
    private val referenceComparator: ReferenceComparator,
    private val ordersRepository: OrdersRepository,
    private val ratingRepository: RatingRepository
) : OrdersInteractor {
    override fun isSiteReference(url: String): Boolean {
        return referenceComparator.isMatchesWithSiteURL(url)
    }

    /**
     * Only finished orders make up the history; startIndex and pageSize reach the repository
     * unchanged.
     */
    override suspend fun getClientOrdersHistory(
        startIndex: Int, pageSize: Int
    ): Entity<out List<OrderDetailsEntity>> {
        return ordersRepository.getFinishedOrders(startIndex, pageSize)
    }

    override suspend fun getOrderDetailsById(orderId: String): Entity<OrderDetailsEntity> {
        return ordersRepository.getOrderDetailsById(orderId)
    }

    /**
     * isFromPayment only matters for a WaitingForConfirm order whose reason is FROM_BANK, where
     * true forces PaymentProceeding whatever paymentUrl holds.
     */
    override suspend fun getOrderStateById(orderId: String, isFromPayment: Boolean): Entity<OrderStateEntity> {
        val orderDetails = ordersRepository.getOrderDetailsById(orderId)

        // Only the mapping is inside the try; an exception from the repository call above reaches
        // the caller unchanged.
        return try {
            when (orderDetails) {
                is Error -> orderDetails.castTo()
                is Success -> {
                    val orderDetailsEntity = orderDetails.data
                    val orderState = when (orderDetailsEntity.state) {
                        OrderState.WaitingForPayment -> FixedOrderStateEntity.WaitingForPreparation
                        OrderState.WaitingForConfirm -> {
                            when (orderDetailsEntity.waitingConfirmationReasonEntity) {
                                // A missing confirmation reason is handled the same as
                                // confirmation by a call center operator.
                                null, WaitingConfirmationReasonEntity.BY_CALL_CENTER_OPERATOR -> FixedOrderStateEntity.WaitingForConfirmation
                                WaitingConfirmationReasonEntity.FROM_BANK -> if (isFromPayment) {
                                    FixedOrderStateEntity.PaymentProceeding
                                } else {
                                    // For example, FROM_BANK with isFromPayment false and a
                                    // non-null paymentUrl gives WaitingForPaymentBank, while a
                                    // null paymentUrl gives PaymentProceeding.
                                    if (orderDetailsEntity.paymentUrl == null) FixedOrderStateEntity.PaymentProceeding else FixedOrderStateEntity.WaitingForPaymentBank
                                }
                            }
                        }
                        OrderState.WaitingForPreparation -> FixedOrderStateEntity.WaitingForPreparation
                        // A null streamUrl becomes an empty string, so Cooking always receives a
                        // non-null value.
                        OrderState.UnderPreparation -> FixedOrderStateEntity.Cooking(orderDetailsEntity.streamUrl ?: "")
                        // Two raw states, TakenByCourier and Delivered, share one display state.
                        OrderState.TakenByCourier, OrderState.Delivered -> FixedOrderStateEntity.DeliveredByCourier
                        // A delivery order waiting for delivery shows as DeliveredByCourier, and a
                        // restaurant order shows as WaitingInRestaurant.
                        OrderState.WaitingDelivery -> {
                            when (orderDetailsEntity.orderTypeEntity) {
                                OrderTypeEntity.Delivery -> FixedOrderStateEntity.DeliveredByCourier
                                OrderTypeEntity.Restaurant -> FixedOrderStateEntity.WaitingInRestaurant
                            }
                        }
                        // Feedback is available only when rating is available and none exists yet.
                        // An existing rating gives FeedbackNotAvailable, and ratingIsAvailable
                        // false gives Expired whatever hasRating holds.
                        OrderState.Completed -> when {
                            orderDetailsEntity.ratingIsAvailable && orderDetailsEntity.hasRating.not() -> {
                                FixedOrderStateEntity.CompletedFeedbackAvailable
                            }
                            orderDetailsEntity.ratingIsAvailable && orderDetailsEntity.hasRating -> {
                                FixedOrderStateEntity.CompletedFeedbackNotAvailable
                            }
                            else -> FixedOrderStateEntity.CompletedFeedbackExpired
                        }
                        OrderState.Canceled -> {
                            // Any other cancellation reason, null included, maps to plain
                            // Canceled.
                            when (orderDetailsEntity.cancellationReasonEntity) {
                                CancellationReasonEntity.FROM_BANK -> FixedOrderStateEntity.CanceledFromBank
                                CancellationReasonEntity.BY_CALL_CENTER_OPERATOR -> FixedOrderStateEntity.CanceledFromCallCenter
                                else -> FixedOrderStateEntity.Canceled
                            }
                        }
                        OrderState.Delayed -> FixedOrderStateEntity.Delayed
                    }
                    // isWaitingPaymentFromBank is true only for WaitingForPayment with a FROM_BANK
                    // reason.
                    Success(
                        data = OrderStateEntity(
                            orderNumber = orderDetailsEntity.orderNumber,
                            finalAddress = when (orderDetailsEntity.orderTypeEntity) {
                                // Delivery orders end at the client's address, and restaurant
                                // orders at the trade object's address.
                                OrderTypeEntity.Delivery -> orderDetailsEntity.clientAddress
                                OrderTypeEntity.Restaurant -> orderDetailsEntity.tradeObjectAddress
                            },
                            paymentType = orderDetailsEntity.paymentTypeEntity,
                            // A delayed order shows its execution date instead of the readiness time
                            time = if (orderDetailsEntity.state == OrderState.Delayed) {
                                orderDetailsEntity.executionDate.dateTime
                            } else {
                                // readinessDateTime is nullable, so time is null for a non-delayed
                                // order that has no readiness time.
                                orderDetailsEntity.readinessDateTime?.dateTime
                            },
                            receiptDate = orderDetailsEntity.receiptDate,
                            totalPrice = orderDetailsEntity.priceEntity,
                            orderType = orderDetailsEntity.orderTypeEntity,
                            paymentUrl = orderDetailsEntity.paymentUrl,
                            stateV2 = orderState,
                            items = orderDetailsEntity.items,
                            isWaitingPaymentFromBank = orderDetailsEntity.state == OrderState.WaitingForPayment && orderDetailsEntity.waitingConfirmationReasonEntity == WaitingConfirmationReasonEntity.FROM_BANK
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // The original exception is only printed; the caller gets a BadWorkException with a
            // fixed message instead.
            e.printStackTrace()
            Error.BadWorkException("Произошла ошибка при обработке данных")
        }
    }

    /**
     * orderId and fromNotification reach the rating repository unchanged.
     */
    override suspend fun getRating(orderId: String, fromNotification: Boolean): Entity<RatingEntity> {
        return ratingRepository.getRating(
            orderId = orderId,
            fromNotification = fromNotification
        )
    }

    override suspend fun saveRating(ratingEntity: RatingEntity): Entity<Unit> {
        return ratingRepository.saveRating(ratingEntity = ratingEntity)
    }

    override suspend fun getActiveOrder() : Entity<out List<OrderDetailsEntity>> {
        return ordersRepository.getActiveOrder()
    }
}
