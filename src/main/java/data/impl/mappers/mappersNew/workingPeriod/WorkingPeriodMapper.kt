/*
 * Converts working periods from server responses into database records, and from database records
 * into domain entities. The list helpers map each element in order.
 */
package data.impl.mappers.mappersNew.workingPeriod

import backend.lanritec.dto.tradeObjects.response.WorkingPeriodResponse

import data.impl.mappers.mappersNew.activityType.toDb

import database.realm.models.tradeObjects.WorkingPeriodDb

import domain.basic.models.TimeSpan
import domain.basic.models.delivery.ActivityTypeEntity
import domain.basic.models.tradeObjects.WorkingPeriodEntity

//to Entity
fun List<WorkingPeriodDb>.asEntity(): List<WorkingPeriodEntity> = map { it.asEntity() }

/**
 * The activity type is resolved with valueOf; for an enum, this throws IllegalArgumentException on
 * a stored name with no matching constant. The raw begin and end values are wrapped in TimeSpan.
 */
fun WorkingPeriodDb.asEntity() = WorkingPeriodEntity(
    activityTypeEntity = ActivityTypeEntity.valueOf(this.activityTypeDb),
    displayName = this.displayName,
    beginTimeSpan = TimeSpan(this.beginTimeSpan),
    endTimeSpan = TimeSpan(this.endTimeSpan),
)

//to database
fun List<WorkingPeriodResponse>.toDb() = map { it.toDb() }

/**
 * Time spans are stored raw; only the activity type is converted, by the activity type mapper's
 * toDb.
 */
fun WorkingPeriodResponse.toDb() = WorkingPeriodDb(
    activityTypeDb = this.activityType.toDb(),
    displayName = this.displayName,
    beginTimeSpan = this.beginTimeSpan,
    endTimeSpan = this.endTimeSpan
)
