/*
 * Builds stored product filters from backend data and converts them between stored and domain
 * forms. Filters fresh from a response start with the selected price range equal to the full range
 * and an empty search string. Currency is kept as a number.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.filters.response.ProductFilterResponse
import backend.lanritec.dto.menu.response.EnumerableResponse

import database.realm.models.filters.FiltersDb
import domain.basic.models.filters.FiltersEntity
import domain.basic.models.types.CurrencyEntity

object FiltersMapper {
    /**
     * A null filter list is stored as empty, and the currency keeps the response's numeric value
     * as given.
     */
    fun fromResponse(
        response: List<ProductFilterResponse>?,
        minPrice: Float,
        maxPrice: Float,
        currency: EnumerableResponse,
    ): FiltersDb = FiltersDb(
        mProductFilters = response?.toDb() ?: emptyList(),
        mMinPrice = minPrice,
        mMaxPrice = maxPrice,
        mSelectedMinPrice = minPrice,
        mSelectedMaxPrice = maxPrice,
        mCurrency = currency.value,
        mSearchString = "",
    )
}

fun FiltersEntity.toDb(): FiltersDb {
    return FiltersDb(
        mProductFilters = this.productFilterEntities.map { it.toDb() },
        mMinPrice = minPrice,
        mMaxPrice = maxPrice,
        mSelectedMinPrice = selectedMinPrice,
        mSelectedMaxPrice = selectedMaxPrice,
        mCurrency = when (currencyEntity) {
            // Currency codes are Ruble 1, Dollar 2 and Euro 3. These must stay in step with the
            // decoding in FiltersDb.asEntity.
            CurrencyEntity.Ruble -> 1
            CurrencyEntity.Dollar -> 2
            CurrencyEntity.Euro -> 3
        },
        mSearchString = searchString
    )
}

fun FiltersDb.asEntity(): FiltersEntity {
    return FiltersEntity(
        productFilterEntities = this.productFilters.map { it.asEntity() },
        minPrice = minPrice,
        maxPrice = maxPrice,
        selectedMinPrice = selectedMinPrice,
        selectedMaxPrice = selectedMaxPrice,
        currencyEntity = when (currency) {
            // Any code other than 2 or 3, including an unknown one, reads back as Ruble.
            2 -> CurrencyEntity.Dollar
            3 -> CurrencyEntity.Euro
            else -> CurrencyEntity.Ruble
        },
        searchString = searchString
    )
}
