/*
 * Describes a trade object with location, readiness minimums, stop items and working periods, and
 * derives display strings for pickup and delivery hours once, at construction.
 */
package domain.basic.models.tradeObjects

import domain.basic.models.delivery.ActivityTypeEntity
import kotlinx.collections.immutable.ImmutableList

/**
 * Трейд-джект
 *
 * @param name            Название
 * @param address         Адрес
 * @param workingPeriodEntities  Рабочее время
 */
data class TradeObjectEntity(
    val id: String,
    val name: String,
    val address: String,
    val workingPeriodEntities: ImmutableList<WorkingPeriodEntity>,
    val stopItems: ImmutableList<StoppedUnitEntity>,
    val latitude: Double,
    val longitude: Double,
    val minDeliveryReadinessMinutes: Int,
    val minPickupReadinessMinutes: Int,
    val streamUrl: String?
) {

    /**
     * Null when no working period has the Pickup activity type.
     */
    val pickupWorkPeriod: String? = getWorkingPeriodString(workingPeriodEntities, ActivityTypeEntity.Pickup)

    val deliveryWorkPeriod: String? = getWorkingPeriodString(workingPeriodEntities, ActivityTypeEntity.Delivery)

}

/**
 * Returns the displayName of the first period whose activity type matches, so later duplicates are
 * ignored; an empty list or no match gives null.
 */
private fun getWorkingPeriodString(
    workingPeriodEntities: List<WorkingPeriodEntity>,
    activityType: ActivityTypeEntity
): String? = if (workingPeriodEntities.isNotEmpty()) workingPeriodEntities
    .firstOrNull { it.activityTypeEntity == activityType }
    ?.displayName else null
