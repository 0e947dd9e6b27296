/*
 * Reads a saved order record back into the domain model.
 */
package data.impl.mappers.mappers

import database.realm.models.cart.SaveOrderDataDb

import domain.basic.models.cart.CreatedOrderDataEntity
import domain.basic.models.types.orders.OrderTypeEntity

object SaveOrderMapper {
    fun toDomain(
        model: SaveOrderDataDb?
    ): CreatedOrderDataEntity {
        // With no saved record, the mapper returns placeholders instead of null: empty strings,
        // order number 0 and the Delivery type.
        if (model == null) {
            return CreatedOrderDataEntity(
                id = "",
                orderNumber = 0L,
                orderTypeEntity = OrderTypeEntity.Delivery,
                address = "",
                clientAddressId = "",
                redirectToBankUrl = ""
            )
        }
        // valueOf throws if model.type is not an OrderTypeEntity constant name. This relies on
        // CreateOrderResponse.toDb storing the type as text. The bank redirect URL is not stored,
        // so it is always empty here.
        return CreatedOrderDataEntity(
            id = model.id,
            orderNumber = model.orderNumber,
            orderTypeEntity = OrderTypeEntity.valueOf(model.type),
            address = model.address,
            clientAddressId = model.clientAddressId,
            redirectToBankUrl = ""
        )
    }
}
