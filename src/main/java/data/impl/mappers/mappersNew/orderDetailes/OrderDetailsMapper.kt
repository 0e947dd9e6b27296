package data.impl.mappers.mappersNew.orderDetailes

import backend.lanritec.dto.history.dto.OrderHistoryItemResponse
import backend.lanritec.dto.history.dto.OrderItemResponse
import backend.lanritec.dto.orders.response.OrderDetailsResponse

import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappersNew.orderType.asEntity
import data.impl.mappers.mappersNew.payment.asEntity

import database.realm.models.orders.OrderDetailsItemDb

import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.immutableObjects.toImmutableDateTime
import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.orders.OrderItemsCompositionEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A missing address becomes an empty string and a missing executionDate becomes the current time,
 * so neither is null in the entity. ratingValue is always null, and orderItems falls back to an
 * empty list.
 */
fun OrderDetailsResponse.asEntity(): OrderDetailsEntity =
    OrderDetailsEntity(
        clientAddress = clientAddress ?: "",
        streamUrl = streamUrl,
        tradeObjectAddress = tradeObjectAddress ?: "",
        paymentType = paymentType?.asEntity(),
        hasRating = hasRating,
        ratingIsAvailable = ratingIsAvailable,
        ratingValue = null,
        executionDate = executionDate?.toImmutableDateTime() ?: ImmutableDateTime.now(),
        readinessDateTime = readinessDateTime?.toImmutableDateTime(),
        orderId = id,
        orderState = state.asEntity(),
        number = orderNumber.toInt(),
        orderItems = orderItems?.map { it.asEntity() }?.toImmutableList() ?: persistentListOf(),
        creationDateTime = receiptDate.toImmutableDateTime(),
        price = price.asEntity(),
        orderType = type.asEntity(),
        paymentUrl = paymentUrl,
        cancellationReason = cancellationReasonResponse?.asEntity(),
        waitingConfirmationReason = waitingConfirmationReasonResponse?.asEntity()
    )

fun OrderItemResponse.asEntity(): OrderDetailsItem =
    OrderDetailsItem(
        productId = productId,
        productName = productName,
        productImage = mobileImageSrc,
        amount = count,
        composition = comboCompositions.map { it.asEntity() },
        price = price.asEntity(),
        weight = weight,
        size = size,
        productCategory = ProductCategory.getByValue(productCategory)
    )

/**
 * History items never carry cancellation or waiting-confirmation reasons, so both are null. State
 * and type are looked up by their raw value rather than mapped directly. A missing executionDate
 * becomes the current time, as for order details.
 */
fun OrderHistoryItemResponse.asEntity(): OrderDetailsEntity =
    OrderDetailsEntity(
        clientAddress = clientAddress,
        streamUrl = streamUrl,
        tradeObjectAddress = tradeObjectAddress ?: "",
        paymentType = paymentType.asEntity(),
        hasRating = hasRating,
        ratingIsAvailable = ratingIsAvailable,
        ratingValue = null,
        executionDate = executionDate?.toImmutableDateTime() ?: ImmutableDateTime.now(),
        readinessDateTime = readinessDateTime?.toImmutableDateTime(),
        orderId = id,
        orderState = OrderState.getOrderByNumber(state.value),
        number = orderNumber,
        orderItems = orderItems.map { it.asEntity() }.toImmutableList(),
        creationDateTime = receiptDate.toImmutableDateTime(),
        price = price.asEntity(),
        orderType = OrderTypeEntity.getByValue(type.value),
        paymentUrl = paymentUrl,
        cancellationReason = null,
        waitingConfirmationReason = null
    )

/**
 * A missing price becomes PriceEntity(0f), a missing image becomes an empty string and missing
 * combo parts become an empty list. productCategory must hold the constant name for valueOf,
 * unlike the response path, which uses getByValue.
 */
fun OrderDetailsItemDb.asEntity(): OrderDetailsItem =
    OrderDetailsItem(
        productId = productId,
        productName = productName,
        price = price?.asEntity() ?: PriceEntity(0f),
        productImage = mobileImageSrc ?: "",
        amount = count,
        weight = weight,
        size = size,
        productCategory = ProductCategory.valueOf(productCategory),
        composition = comboCompositions?.map { OrderItemsCompositionEntity(
            id = it.id,
            name = it.productName
        ) } ?: listOf()
    )
