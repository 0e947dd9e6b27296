/*
 * Holds an outlet with its position; either work period may be null when absent.
 */
package domain.basic.viewmodels

data class TradeObjectViewModel(
    val index: Int,
    val id: String,
    val name: String,
    val address: String,
    val deliveryWorkPeriod: String?,
    val pickupWorkPeriod: String?,
    val latitude: Double,
    val longitude: Double
)
