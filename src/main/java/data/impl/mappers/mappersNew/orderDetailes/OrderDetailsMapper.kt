/*
 * Builds domain order details and line items from three sources: the order-details response, the
 * order-history response and the stored Realm item. Both response mappers map each line through
 * `OrderItemResponse.asEntity`. They also use imported `asEntity` extensions for price and
 * payment. The details mapper keeps the cancellation and waiting-confirmation reasons. The history
 * mapper sets both to null and resolves state and order type through value lookups.
 */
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
 * so neither is null in the entity. time is always null, and items falls back to an
 * empty list.
 */
fun OrderDetailsResponse.asEntity(): OrderDetailsEntity =
    OrderDetailsEntity(
        clientAddress = clientAddress ?: "",
        streamUrl = streamUrl,
        tradeObjectAddress = tradeObjectAddress ?: "",
        paymentTypeEntity = paymentType?.asEntity(),
        hasRating = hasRating,
        ratingIsAvailable = ratingIsAvailable,
        time = null,
        executionDate = executionDate?.toImmutableDateTime() ?: ImmutableDateTime.now(),
        readinessDateTime = readinessDateTime?.toImmutableDateTime(),
        id = id,
        state = state.asEntity(),
        orderNumber = orderNumber.toInt(),
        items = orderItems?.map { it.asEntity() }?.toImmutableList() ?: persistentListOf(),
        receiptDate = receiptDate.toImmutableDateTime(),
        priceEntity = price.asEntity(),
        orderTypeEntity = type.asEntity(),
        paymentUrl = paymentUrl,
        cancellationReasonEntity = cancellationReasonResponse?.asEntity(),
        waitingConfirmationReasonEntity = waitingConfirmationReasonResponse?.asEntity()
    )

/**
 * Each order line from either response goes through here. The image comes from `mobileImageSrc`.
 * The raw `productCategory` value is resolved with `ProductCategory.getByValue`, and each combo
 * composition is mapped by an imported `asEntity`.
 */
fun OrderItemResponse.asEntity(): OrderDetailsItem =
    OrderDetailsItem(
        productId = productId,
        productName = productName,
        image = mobileImageSrc,
        count = count,
        comboCompositions = comboCompositions.map { it.asEntity() },
        priceEntity = price.asEntity(),
        weight = weight,
        size = size,
        productCategory = ProductCategory.getByValue(productCategory)
    )

/**
 * Unlike the details mapper, this one passes `clientAddress`, `paymentType` and `orderItems`
 * through with no null fallback, and it uses `orderNumber` without conversion. A missing
 * `executionDate` still becomes `now()`, so two calls on the same response can yield different
 * dates.
 */
fun OrderHistoryItemResponse.asEntity(): OrderDetailsEntity =
    OrderDetailsEntity(
        clientAddress = clientAddress,
        streamUrl = streamUrl,
        tradeObjectAddress = tradeObjectAddress ?: "",
        paymentTypeEntity = paymentType.asEntity(),
        hasRating = hasRating,
        ratingIsAvailable = ratingIsAvailable,
        time = null,
        executionDate = executionDate?.toImmutableDateTime() ?: ImmutableDateTime.now(),
        readinessDateTime = readinessDateTime?.toImmutableDateTime(),
        id = id,
        state = OrderState.getOrderByNumber(state.value),
        orderNumber = orderNumber,
        items = orderItems.map { it.asEntity() }.toImmutableList(),
        receiptDate = receiptDate.toImmutableDateTime(),
        priceEntity = price.asEntity(),
        orderTypeEntity = OrderTypeEntity.getByValue(type.value),
        paymentUrl = paymentUrl,
        cancellationReasonEntity = null,
        waitingConfirmationReasonEntity = null
    )

/**
 * Fills gaps in stored data with defaults: a null price becomes `PriceEntity(0f)`, a null image
 * becomes "", and null combos become an empty list. The category is resolved with `valueOf`, not
 * `getByValue` as in the response path. Compositions keep only `id` and `productName`.
 */
fun OrderDetailsItemDb.asEntity(): OrderDetailsItem =
    OrderDetailsItem(
        productId = productId,
        productName = productName,
        priceEntity = price?.asEntity() ?: PriceEntity(0f),
        image = mobileImageSrc ?: "",
        count = count,
        weight = weight,
        size = size,
        productCategory = ProductCategory.valueOf(productCategory),
        comboCompositions = comboCompositions?.map { OrderItemsCompositionEntity(
            id = it.id,
            productName = it.productName
        ) } ?: listOf()
    )
