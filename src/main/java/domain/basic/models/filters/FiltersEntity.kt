/*
 * Full filter state: the filter list, the price limits, the chosen price range, currency and
 * search text, compared by value.
 */
package domain.basic.models.filters

import domain.basic.models.types.CurrencyEntity

data class FiltersEntity(
    val productFilterEntities: List<ProductFilterEntity>,
    val minPrice: Float,
    val maxPrice: Float,
    val selectedMinPrice: Float,
    val selectedMaxPrice: Float,
    val currencyEntity: CurrencyEntity,
    val searchString: String
)
