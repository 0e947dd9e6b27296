/*
 * Turns order history and order details responses into domain models. Item mapping passes nested
 * values to other mappers: combo parts go through OrderDetailsComboItemResponse.asEntity, the
 * price through PriceResponse.asEntity and the category through ProductCategoryResponse.asEntity.
 * The order state is decoded from a raw number, and a value it does not know becomes a fixed
 * default instead of an error.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.bonusActions.ContactsBonusActionResponse
import backend.lanritec.dto.history.dto.OrderItemsComposition
import backend.lanritec.dto.orders.response.OrderDetailsComboItemResponse
import backend.lanritec.dto.orders.response.OrderDetailsItemResponse
import backend.lanritec.dto.shared.response.OrderStateResponse

import domain.basic.models.model.ContactsBonusActionEntity
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.orders.OrderItemsCompositionEntity
import domain.basic.models.types.orders.OrderState

/**
 * Keeps only the id and name of a composition line.
 */
fun OrderItemsComposition.asEntity() = OrderItemsCompositionEntity(
    id = id,
    productName = productName
)

/**
 * A null comboCompositions becomes an empty list, so the domain item never holds null. The image
 * comes from mobileImageSrc, and the other image fields of the response are dropped.
 */
fun OrderDetailsItemResponse.asEntity() = OrderDetailsItem(
    productId = productId,
    productName = productName,
    image = mobileImageSrc,
    count = count,
    comboCompositions = comboCompositions?.map { it.asEntity() } ?: emptyList(),
    priceEntity = price.asEntity(),
    productCategory = productCategory.asEntity(),
    size = size,
    weight = weight
)

/**
 * Builds the same domain type as OrderItemsComposition.asEntity, so combo parts and history
 * compositions look alike downstream.
 */
fun OrderDetailsComboItemResponse.asEntity() = OrderItemsCompositionEntity(
    id = id,
    productName = productName
)

/**
 * Compares the raw value with each state's number from top to bottom, and the first match wins. A
 * value that matches none, for example a state the backend adds later, is shown as
 * WaitingForPreparation.
 */
fun OrderStateResponse.asEntity() = when (value) {
    OrderState.WaitingForPayment.number -> OrderState.WaitingForPayment
    OrderState.WaitingForPreparation.number -> OrderState.WaitingForPreparation
    OrderState.UnderPreparation.number -> OrderState.UnderPreparation
    OrderState.Completed.number -> OrderState.Completed
    OrderState.Delivered.number -> OrderState.Delivered
    OrderState.Canceled.number -> OrderState.Canceled
    OrderState.WaitingDelivery.number -> OrderState.WaitingDelivery
    OrderState.TakenByCourier.number -> OrderState.TakenByCourier
    OrderState.WaitingForConfirm.number -> OrderState.WaitingForConfirm
    OrderState.Delayed.number -> OrderState.Delayed
    else -> OrderState.WaitingForPreparation
}


/**
 * Copies the four fields one for one.
 */
fun ContactsBonusActionResponse.asEntity() = ContactsBonusActionEntity(
    id = id,
    name = name,
    fullProvision = fullProvision,
    imageSrc = imageSrc
)
