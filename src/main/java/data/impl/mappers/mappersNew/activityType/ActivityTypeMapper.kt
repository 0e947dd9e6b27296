/*
 * Converts the server's activity type into its domain form and into its Realm database form. The
 * two functions map the same four cases. Each `when` is the function's result, so it must be
 * exhaustive, and a new response case will not compile until both branches are added.
 */
package data.impl.mappers.mappersNew.activityType

import backend.lanritec.dto.shared.response.ActivityTypeResponse

import database.realm.models.dbmodels.ActivityTypeDb

import domain.basic.models.delivery.ActivityTypeEntity

fun ActivityTypeResponse.asEntity() =
    when (this) {
        ActivityTypeResponse.Delivery -> ActivityTypeEntity.Delivery
        ActivityTypeResponse.Pickup -> ActivityTypeEntity.Pickup
        ActivityTypeResponse.ExecutionDelivery -> ActivityTypeEntity.ExecutionDelivery
        ActivityTypeResponse.ExecutionPickup -> ActivityTypeEntity.ExecutionPickup
    }


fun ActivityTypeResponse.toDb() =
    when (this) {
        ActivityTypeResponse.Delivery -> ActivityTypeDb.Delivery
        ActivityTypeResponse.Pickup -> ActivityTypeDb.Pickup
        ActivityTypeResponse.ExecutionDelivery -> ActivityTypeDb.ExecutionDelivery
        ActivityTypeResponse.ExecutionPickup -> ActivityTypeDb.ExecutionPickup
    }
