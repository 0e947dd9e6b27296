/*
 * Lists four activity kinds: delivery and pickup, each with an execution variant.
 */
package domain.basic.models.delivery

enum class ActivityTypeEntity {
    Delivery,
    Pickup,
    ExecutionDelivery,
    ExecutionPickup,
}
