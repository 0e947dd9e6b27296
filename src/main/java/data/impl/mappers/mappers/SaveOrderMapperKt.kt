/*
 * Maps the server's response to a created order in two ways: into the domain model, and into a
 * stored record.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.cart.response.CreateOrderResponse

import database.realm.models.cart.SaveOrderDataDb

import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.models.types.orders.OrderTypeEntity

/**
 * Decodes the order type from its raw value and keeps redirectToBankUrl, which the stored form
 * does not hold.
 */
fun CreateOrderResponse.asEntity() = CreatedOrderDataEntity(
    id = id,
    orderNumber = orderNumber,
    orderTypeEntity = OrderTypeEntity.getByValue(type.value),
    address = addressName,
    clientAddressId = clientAddressId,
    redirectToBankUrl = redirectToBankUrl
)

/**
 * Stores the order type as text. SaveOrderMapper reads it back with valueOf, so this text must
 * match a constant name.
 */
fun CreateOrderResponse.toDb() = SaveOrderDataDb(
    id = id,
    orderNumber = orderNumber,
    type = OrderTypeEntity.getByValue(type.value).toString(),
    address = addressName,
    clientAddressId = clientAddressId
)
