/*
 * Pairs an immutable list of replacement products with one price difference that covers the whole
 * list.
 */
package domain.basic.models.combo

import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList

data class ComboReplacementsListViewModelEntity(
    val products: ImmutableList<ComboReplacementProductViewModel>,
    val priceEntityDifference: PriceEntity,
)
