/*
 * Pairs a price difference with an immutable list of replacement product entries.
 */
package domain.basic.viewmodels

import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList

data class ComboReplacementsListViewModel(
    val priceEntityDifference: PriceEntity,
    val products: ImmutableList<ComboReplacementProductViewModel>
)
