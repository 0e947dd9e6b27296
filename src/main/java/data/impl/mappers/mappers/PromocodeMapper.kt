/*
 * Maps promo codes between storage and the domain model.
 */
package data.impl.mappers.mappers

import database.realm.models.promocode.PromocodeDb

import domain.basic.models.promocode.PromocodeEntity

fun PromocodeDb.asEntity() = PromocodeEntity(
    text = text,
    bonusActionId = bonusActionId
)

/**
 * The stored bonusActionId comes from the argument, not from the entity.
 */
fun PromocodeEntity.toDb(bonusActionId: String) = PromocodeDb(
    text = text,
    bonusActionId = bonusActionId
)
