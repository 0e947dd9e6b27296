/*
 * Converts order types among the network DTO, the database model and the domain entity. The
 * case-by-case mappers have no else branch, so adding an order type stops them compiling until
 * each is updated.
 */
package data.impl.mappers.mappersNew.orderType

import backend.lanritec.dto.shared.OrderTypeCoupleDto
import backend.lanritec.dto.shared.OrderTypeDto

import database.realm.models.dbmodels.OrderTypeDb

import domain.basic.models.types.orders.OrderTypeEntity

fun OrderTypeDto.asEntity(): OrderTypeEntity = when (this) {
    OrderTypeDto.Delivery -> OrderTypeEntity.Delivery
    OrderTypeDto.Restaurant -> OrderTypeEntity.Restaurant
}

/**
 * Unlike the others, this looks the entity up by the raw value rather than by case.
 */
fun OrderTypeCoupleDto.asEntity(): OrderTypeEntity {
    return OrderTypeEntity.getByValue(this.value)
}

fun OrderTypeDto.toDb(): OrderTypeDb = when (this) {
    OrderTypeDto.Delivery -> OrderTypeDb.Delivery
    OrderTypeDto.Restaurant -> OrderTypeDb.Restaurant
}

fun OrderTypeEntity.toRequest(): OrderTypeDto = when (this) {
    OrderTypeEntity.Delivery -> OrderTypeDto.Delivery
    OrderTypeEntity.Restaurant -> OrderTypeDto.Restaurant
}
