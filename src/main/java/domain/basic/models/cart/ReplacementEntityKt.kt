/*
 * Sums the price differences of replacements.
 */
@file:JvmName("ReplacementEntityKt")

package domain.basic.models.cart

import domain.basic.models.price.PriceEntity

fun List<ReplacementEntity>.replacementCost(): PriceEntity {
    // Only NamedReplacementEntity items add to the total; other kinds and an empty list give
    // PriceEntity(0).
    return fold(PriceEntity(0)) { total, cost ->
        total + ((cost as? NamedReplacementEntity)?.priceDifference ?: PriceEntity(0))
    }
}
