/*
 * Converts trade object responses into database models, and database models into domain entities.
 * Working periods go through the working-period mappers, and stop items go through this package's
 * stopped-unit mappers. The network model is stored first; the entity is then read back from the
 * database model.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.tradeObjects.response.TradeObjectResponse
import data.impl.mappers.mappersNew.workingPeriod.asEntity
import data.impl.mappers.mappersNew.workingPeriod.toDb
import database.realm.models.tradeObjects.TradeObjectDb
import domain.basic.models.tradeObjects.TradeObjectEntity
import kotlinx.collections.immutable.toImmutableList

fun TradeObjectResponse.toDb(): TradeObjectDb {
    return TradeObjectDb(
        id = this.id,
        name = this.name,
        address = this.address,
        workingPeriods = this.workingPeriods.toDb(),
        stopItems = this.stopItems.map { it.toDb() },
        latitude = this.latitude,
        longitude = this.longitude,
        minDeliveryReadinessMinutes = this.minDeliveryReadinessMinutes ?: 0,
        minPickupReadinessMinutes = this.minPickupReadinessMinutes ?: 0,
        streamUrl = this.streamUrl,
    )
}

fun TradeObjectDb.asEntity(): TradeObjectEntity {
    return TradeObjectEntity(
        id = this.id,
        name = this.name,
        address = this.address,
        workingPeriodEntities = this.workingPeriods.asEntity().toImmutableList(),
        stopItems = this.stopItems.asEntity().toImmutableList(),
        latitude = this.latitude,
        longitude = this.longitude,
        minDeliveryReadinessMinutes = this.minDeliveryReadinessMinutes,
        minPickupReadinessMinutes = this.minPickupReadinessMinutes,
        streamUrl = this.streamUrl,
    )
}
