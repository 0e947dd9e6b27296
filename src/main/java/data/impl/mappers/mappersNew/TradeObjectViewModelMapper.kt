/*
 * Turns trade object entities into view models for display. Each view model gets its position in
 * the list as its index, and its pickup and delivery labels are looked up from the entity's
 * working periods by activity type.
 */
package data.impl.mappers.mappersNew

import domain.basic.models.delivery.ActivityTypeEntity
import domain.basic.models.tradeObjects.TradeObjectEntity
import domain.basic.models.tradeObjects.WorkingPeriodEntity
import domain.basic.viewmodels.TradeObjectViewModel

internal fun List<TradeObjectEntity>.asViewModel(): List<TradeObjectViewModel> =
    mapIndexed { index, tradeObjectEntity ->
        val pickupWorkingPeriods = tradeObjectEntity.workingPeriodEntities
        // Both labels are read from the same working period list and differ only in the activity
        // type searched for.
        val pickupDisplayString = pickupWorkingPeriods.getWorkingPeriodString(ActivityTypeEntity.Pickup)
        val deliveryDisplayString = pickupWorkingPeriods.getWorkingPeriodString(ActivityTypeEntity.Delivery)
        // The constructor arguments are positional, and the delivery string comes before the
        // pickup string, so swapping them would swap the labels shown.
        TradeObjectViewModel(
            index,
            tradeObjectEntity.id,
            tradeObjectEntity.name,
            tradeObjectEntity.address,
            deliveryDisplayString,
            pickupDisplayString,
            tradeObjectEntity.latitude,
            tradeObjectEntity.longitude
        )
    }.sortedBy { it.index }

/**
 * Returns the display name of the first period whose activity type matches. For example, a list
 * with one Pickup period gives that name for Pickup and null for Delivery. A null or empty list
 * gives null.
 */
private fun List<WorkingPeriodEntity>?.getWorkingPeriodString(activityType: ActivityTypeEntity): String? =
    if (this.isNullOrEmpty()) {
        null
    } else {
        this.firstOrNull { workingPeriod -> workingPeriod.activityTypeEntity == activityType }?.displayName
    }
