/*
 * Classifies orders as Delivery or Restaurant. getByValue matches raw codes against each
 * constant's values list, which is separate from its number.
 */
package domain.basic.models.types.orders

enum class OrderTypeEntity(private val values: List<Int>, val number: Int) {
    Delivery(listOf(1), number = 1),
    Restaurant(listOf(0, 2), number = 2);

    companion object {
        fun getByValue(value: Int?): OrderTypeEntity {
            return when (value) {
                in Delivery.values -> {
                    Delivery
                }
                in Restaurant.values -> {
                    Restaurant
                }
                else -> {
                    // Null or unmatched codes, for example 5, fall back to Restaurant.
                    Restaurant
                }
            }
        }
    }
}
