/*
 * Order snapshot: integer number, status and time as strings, and float progress.
 */
package domain.basic.models.model

data class OrderStatus(
    val orderNumber: Int,
    val orderStatus: String,
    val orderTime: String,
    val orderProgress: Float
)
