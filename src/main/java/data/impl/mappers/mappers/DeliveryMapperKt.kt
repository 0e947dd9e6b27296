/*
 * Maps delivery sectors and the selected delivery or restaurant choice between backend responses,
 * stored records and domain entities. Sectors built from a response carry no polygon. A polygon
 * appears only when a stored sector holding one is mapped. The selected choice lives in one stored
 * record whose order type label decides which id fields are read. That choice can be turned into a
 * new record or written into an existing one.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.delivery.response.SectorResponse

import database.realm.models.dbmodels.OrderTypeDb
import database.realm.models.delivery.SectorDb
import database.realm.models.delivery.SelectedDeliveryDataDb

import domain.basic.models.delivery.SectorEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.models.types.orders.OrderTypeEntity.Delivery
import domain.basic.models.types.orders.OrderTypeEntity.Restaurant

fun SectorResponse.asEntity() = SectorEntity(
    id = this.id,
    name = this.name,
    unitId = this.unitId,
    unitName = this.unitName,
    deliveryPrice = this.deliveryPrice,
    minOrderPrice = this.minOrderPrice,
    polygon = null
)

fun SectorResponse.toDb() = SectorDb(
    id = this.id,
    name = this.name,
    unitId = this.unitId,
    unitName = this.unitName,
    deliveryPrice = this.deliveryPrice,
    minOrderPrice = this.minOrderPrice,
    polygon = null
)

fun SectorDb.asEntity() = SectorEntity(
    id = this.id,
    name = this.name,
    unitId = this.unitId,
    unitName = this.unitName,
    deliveryPrice = this.deliveryPrice,
    minOrderPrice = this.minOrderPrice,
    polygon = this.polygon?.let { DeliveryMapper.toDomain(it) }
)

fun SelectedDeliveryDataDb.asEntity(): SelectedDeliveryTypeEntity {
    // The stored label is resolved to the stored order type and then to the domain type. The
    // branch then picks which id fields are read, and the other fields are ignored.
    return when (this.orderTypeDb.let(OrderTypeDb::getOrderTypeByLabel).asEntity()) {
        Delivery -> SelectedDeliveryTypeEntity.SelectedDeliveryType(
            deliveryTradeObjectId = this.deliveryTradeObjectId,
            clientAddressId = this.clientAddressId,
            sectorId = this.deliverySectorId
        )

        Restaurant -> SelectedDeliveryTypeEntity.SelectedRestaurantType(
            tradeObjectId = this.restaurantTradeObjectId
        )
    }
}

/**
 * Fields that do not belong to the chosen type are set to null, so a new record holds ids of one
 * kind only.
 */
fun SelectedDeliveryTypeEntity.toDb(): SelectedDeliveryDataDb {
    return when (this) {
        is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
            SelectedDeliveryDataDb(
                restaurantTradeObjectId = null,
                deliveryTradeObjectId = this.deliveryTradeObjectId,
                clientAddressId = this.clientAddressId,
                deliverySectorId = this.sectorId,
                orderTypeDb = OrderTypeDb.Delivery
            )
        }

        is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
            SelectedDeliveryDataDb(
                restaurantTradeObjectId = this.tradeObjectId,
                deliveryTradeObjectId = null,
                clientAddressId = null,
                deliverySectorId = null,
                orderTypeDb = OrderTypeDb.Restaurant
            )
        }
    }
}

/**
 * Updates this record in place and returns it. Unlike toDb, it leaves the other type's fields as
 * they were, so a record switched from restaurant to delivery still holds its restaurant id.
 */
fun SelectedDeliveryDataDb.setDeliveryType(
    selectedDeliveryTypeEntity: SelectedDeliveryTypeEntity
): SelectedDeliveryDataDb {
    when (selectedDeliveryTypeEntity) {
        is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
            deliveryTradeObjectId = selectedDeliveryTypeEntity.deliveryTradeObjectId
            deliverySectorId = selectedDeliveryTypeEntity.sectorId
            clientAddressId = selectedDeliveryTypeEntity.clientAddressId
            // The record keeps the order type's label rather than the enum, and asEntity reads it
            // back through getOrderTypeByLabel.
            orderTypeDb = OrderTypeDb.Delivery.label
        }

        is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
            restaurantTradeObjectId = selectedDeliveryTypeEntity.tradeObjectId
            orderTypeDb = OrderTypeDb.Restaurant.label
        }
    }

    return this
}

/**
 * Domain and stored order types map one to one in both directions.
 */
fun OrderTypeEntity.toDb() = when (this) {
    Delivery -> OrderTypeDb.Delivery
    Restaurant -> OrderTypeDb.Restaurant
}

fun OrderTypeDb.asEntity() = when (this) {
    OrderTypeDb.Delivery -> Delivery
    OrderTypeDb.Restaurant -> Restaurant
}
