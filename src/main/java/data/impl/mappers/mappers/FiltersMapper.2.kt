package data.impl.mappers.mappers

import database.realm.models.filters.FiltersDb
import domain.basic.models.filters.FiltersEntity
import domain.basic.models.types.CurrencyEntity

/**
 * Currency is stored as an int code: Ruble 1, Dollar 2, Euro 3. asEntity must decode the same
 * codes.
 */
fun FiltersEntity.toDb(): FiltersDb {
    return FiltersDb(
        productFilters = this.productFilterEntities.map { it.toDb() },
        minPrice = minPrice,
        maxPrice = maxPrice,
        selectedMinPrice = selectedMinPrice,
        selectedMaxPrice = selectedMaxPrice,
        currency = when (currencyEntity) {
            CurrencyEntity.Ruble -> 1
            CurrencyEntity.Dollar -> 2
            CurrencyEntity.Euro -> 3
        },
        searchString = searchString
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
            // Only 2 and 3 are matched, so 1 and any unknown or default code read back as Ruble.
            2 -> CurrencyEntity.Dollar
            3 -> CurrencyEntity.Euro
            else -> CurrencyEntity.Ruble
        },
        searchString = searchString
    )
}
