/*
 * Holds the ordering window limits: a minimum execution offset in minutes and a maximum in days.
 */
package domain.basic.models.delivery

class DeliveryParameters(
    val minExecutionDateTimeInMinutes: Int,
    val maxExecutionDateTimeInDays: Int,
    ) {
    companion object {
        /**
         * Fallback limits of 60 minutes minimum and 1 day maximum.
         */
        fun default(): DeliveryParameters = DeliveryParameters(
            minExecutionDateTimeInMinutes = 60,
            maxExecutionDateTimeInDays = 1
        )
    }
}
