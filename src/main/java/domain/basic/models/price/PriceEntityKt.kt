/*
 * Extension helpers that total prices through the plus operator and test for a zero price.
 */
@file:JvmName("PriceEntityKt")

package domain.basic.models.price

import domain.basic.models.types.CurrencyEntity

fun Iterable<PriceEntity>.sum(): PriceEntity {
    // An empty input gives 0 in Ruble; otherwise the first element's currency is kept.
    val currencyEntity = this.firstOrNull()?.currencyEntity ?: CurrencyEntity.Ruble
    var sum = PriceEntity(0.0f, currencyEntity)
    for (priceEntity in this) {
        sum += priceEntity
    }
    return sum
}

inline fun <T> Iterable<T>.sumOf(selector: (T) -> PriceEntity?): PriceEntity {
    var sum = PriceEntity(0)
    for (element in this) {
        sum += selector(element) ?: PriceEntity(0)
    }
    return sum
}

val PriceEntity.isFree
    get() = value == 0.0f
