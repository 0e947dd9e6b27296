/*
 * Pairs an activity type with its display label and the begin and end time spans for that
 * activity.
 */
package domain.basic.models.tradeObjects

import domain.basic.models.TimeSpan
import domain.basic.models.delivery.ActivityTypeEntity

data class WorkingPeriodEntity(
    val activityTypeEntity: ActivityTypeEntity,
    val displayName: String,
    val beginTimeSpan: TimeSpan,
    val endTimeSpan: TimeSpan
)
