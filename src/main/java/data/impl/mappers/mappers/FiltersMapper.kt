package data.impl.mappers.mappers

import backend.lanritec.dto.filters.response.ProductFilterResponse
import backend.lanritec.dto.menu.response.EnumerableResponse

import database.realm.models.filters.FiltersDb

object FiltersMapper {
    /**
     * Current bounds start equal to the initial price range. A null filter list gives no sections,
     * and the category name starts empty.
     */
    fun fromResponse(
        response: List<ProductFilterResponse>?,
        minPrice: Float,
        maxPrice: Float,
        currency: EnumerableResponse,
    ): FiltersDb = FiltersDb(
        sections = response?.toDb() ?: emptyList(),
        initialMinimum = minPrice,
        initialMaximum = maxPrice,
        currentMinimum = minPrice,
        currentMaximum = maxPrice,
        currency = currency.value,
        menuCategoryName = "",
    )
}
