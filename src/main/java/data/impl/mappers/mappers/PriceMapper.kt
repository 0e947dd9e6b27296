/*
 * Maps prices and currencies between the response, database and domain forms. PriceDb keeps its
 * currency as a raw number, not as an enum. CurrencyDb.getByValue turns that number back into a
 * currency when reading. PriceEntity.toDb writes the domain currency's number, so the domain and
 * database numberings must match.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.PriceResponse

import database.realm.models.dbmodels.CurrencyDb
import database.realm.models.menu.PriceDb

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity

/**
 * The response currency is checked through CurrencyDb, and only its numeric type is stored.
 */
fun PriceResponse.toDb() = PriceDb(
    currency = CurrencyDb.getByValue(currency.value).type,
    value = this@toDb.value
)

/**
 * Turns the stored number back into a CurrencyDb, then into the domain currency.
 */
fun PriceDb.asEntity() = PriceEntity(
    value = value,
    currencyEntity = CurrencyDb.getByValue(currency).asEntity()
)

fun CurrencyDb.asEntity() = when (this) {
    CurrencyDb.Ruble -> CurrencyEntity.Ruble
    CurrencyDb.Dollar -> CurrencyEntity.Dollar
    CurrencyDb.Euro -> CurrencyEntity.Euro

}

/**
 * Skips the database form and resolves the currency from its raw value directly.
 */
fun PriceResponse.asEntity() = PriceEntity(
    value = value,
    currencyEntity = CurrencyEntity.getByValue(currency.value)
)

/**
 * Stores currencyEntity.number as the raw currency. It is read back through CurrencyDb.getByValue.
 */
fun PriceEntity.toDb() = PriceDb(
    currency = this.currencyEntity.number,
    value = value
)
