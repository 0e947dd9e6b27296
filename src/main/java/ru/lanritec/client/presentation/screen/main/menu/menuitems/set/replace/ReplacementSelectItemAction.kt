/*
 * When invoked, writes the chosen replacement product and its price difference into shared Compose
 * state, so composables that read that state see the new choice.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import androidx.compose.runtime.MutableState
import domain.basic.models.price.PriceEntity
import domain.basic.models.combo.ComboReplacementProductViewModel
import domain.basic.models.combo.ComboReplacementsListViewModelEntity

private class ReplacementSelectItemAction(
    private val product: ComboReplacementProductViewModel,
    private val item: ComboReplacementsListViewModelEntity,
    private val selectedItem: MutableState<Pair<ComboReplacementProductViewModel, PriceEntity>?>,
) : () -> Unit {
    /**
     * Overwrites any earlier selection. Readers get the product as the first element of the pair
     * and the price difference as the second.
     */
    override fun invoke() {
        selectedItem.value = product to item.priceEntityDifference
    }
}
