/*
 * Maps a client address entity to its request DTO and converts child order items from the response
 * into domain items.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.cart.request.ClientAddressRequest
import backend.lanritec.dto.cart.response.ChildItemResponse
import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.items.OrderItemEntity
import domain.basic.models.price.PriceEntity

/**
 * Copies fields one to one. The entity's streetName and hasOrdered are not sent.
 */
fun ClientAddressEntity.toRequest(): ClientAddressRequest {
    return ClientAddressRequest(
        id = id,
        streetId = streetId,
        house = house,
        porch = porch,
        apartment = apartment,
        floor = floor,
        intercom = intercom,
        building = building,
        construction = construction,
        description = description
    )
}

/**
 * A missing price becomes PriceEntity(0).
 */
fun ChildItemResponse.asEntity(): OrderItemEntity = OrderItemEntity(
    productId = productId,
    productName = productName,
    priceEntity = price?.asEntity() ?: PriceEntity(0),
    appliedBonusActionId = appliedBonusActionId,
    appliedBonusActionEffect = appliedBonusActionEffect,
    weight = weight,
    size = size
)
