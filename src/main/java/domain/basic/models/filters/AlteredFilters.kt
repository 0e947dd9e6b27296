/*
 * Filter choices as changed: per-filter states plus the selected price bounds.
 */
package domain.basic.models.filters

class AlteredFilters(
    val productFilters: List<AlteredProductFilter>,
    val selectedMinPrice: Float,
    val selectedMaxPrice: Float
)
