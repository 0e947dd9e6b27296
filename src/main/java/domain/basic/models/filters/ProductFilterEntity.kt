/*
 * Filter option compared by value, with name, color, default and current positions, and a checked
 * flag.
 */
package domain.basic.models.filters

data class ProductFilterEntity(
    val id: String,
    val name: String,
    val defaultPosition: Int,
    val currentPosition: Int,
    val color: String,
    val isChecked: Boolean
)
