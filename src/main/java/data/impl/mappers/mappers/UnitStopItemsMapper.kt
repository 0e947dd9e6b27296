/*
 * Maps stopped units between response, database and domain forms. The list conversion turns the
 * stored begin and expected times into DateTime values and fills in a missing expected time. It
 * then hands each row to the single-row conversion, which also turns the stored order type names
 * back into enum values.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.tradeObjects.response.StopedUnitResponse
import data.impl.mappers.mappersNew.orderType.toDb
import database.realm.models.tradeObjects.StopedUnitDb
import domain.basic.models.delivery.DeliveryParameters
import domain.basic.models.tradeObjects.StoppedUnitEntity
import domain.basic.models.types.orders.OrderTypeEntity
import org.joda.time.DateTime
import utils.time.endOfDay

fun List<StopedUnitDb>.asEntity(): List<StoppedUnitEntity> {
    // The default delivery parameters are fetched once and shared by every row in the list.
    val default = DeliveryParameters.default()
    return this.map { stopedUnitDb: StopedUnitDb ->
        val beginDatetime =  DateTime(stopedUnitDb.beginDateTime)
        // With no stored expected time, the stop lasts until endOfDay of the date
        // maxExecutionDateTimeInDays after the begin time. For example, if that value is 3 and the
        // stop begins Monday at 10:00, it lasts until the end of Thursday.
        val expectedDatetime = if (stopedUnitDb.expectedDateTime == null) {
            beginDatetime.plusDays(default.maxExecutionDateTimeInDays).endOfDay()
        } else DateTime(stopedUnitDb.expectedDateTime!!)
        stopedUnitDb.asEntity(beginDate = beginDatetime, expectedDateTime = expectedDatetime)
    }
}

fun StopedUnitDb.asEntity(beginDate: DateTime, expectedDateTime: DateTime): StoppedUnitEntity {
    return StoppedUnitEntity(
        beginDateTime = beginDate,
        expectedDateTime = expectedDateTime,
        orderTypeEntities = this.orderTypes.map { OrderTypeEntity.valueOf(it) },
        onlyDelayedOrder = this.onlyDelayedOrder,
    )
}

fun StopedUnitResponse.toDb(): StopedUnitDb {
    return StopedUnitDb(
        beginDateTime = this.beginDateTime,
        expectedDateTime = this.expectedDateTime,
        orderTypes = this.orderTypes.map { it.toDb() },
        onlyDelayedOrder = this.onlyDelayedOrder,
    )
}
