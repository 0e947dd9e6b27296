/*
 * Maps activity kinds to the integer codes 0 to 3 and converts a code back to its constant.
 */
package database.realm.models.dbmodels

enum class ActivityTypeDb(val number: Int) {
    Delivery(0),
    Pickup(1),
    ExecutionDelivery(2),
    ExecutionPickup(3);

    companion object {
        @Throws(Exception::class)
        fun getActivityTypeDbFromNumber(number: Int): ActivityTypeDb {
            // Compares the code with each constant's number in turn. Any other code, such as 4 or
            // -1, throws a plain Exception.
            return if (number == Delivery.number) Delivery
            else if (number == Pickup.number) Pickup
            else if (number == ExecutionDelivery.number) ExecutionDelivery
            else if (number == ExecutionPickup.number) ExecutionPickup else throw Exception("wrong activity type")
        }
    }
}
