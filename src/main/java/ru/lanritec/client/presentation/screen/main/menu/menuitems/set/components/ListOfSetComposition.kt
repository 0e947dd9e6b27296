/*
 * Draws each element of a set's composition as an ItemOfSetComposition row, in list order. Each
 * row gets the element's own fields, and the click callbacks are wrapped so they report that
 * element, or its comboItemId for reset.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.components

import androidx.compose.runtime.Composable
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ListOfSetComposition(
    items: ImmutableList<ElementOfSetComposition>,
    isReplacementAvailable: Boolean,
    onReplacement: (item: ElementOfSetComposition) -> Unit,
    onWatchRoll: (item: ElementOfSetComposition) -> Unit,
    onReset: (comboItemId: String) -> Unit
) {
    // Rows are emitted straight into the caller's layout with no container of their own, so an
    // empty list emits nothing.
    items.forEach { elementOfSetComposition ->
        ItemOfSetComposition(
            text = elementOfSetComposition.name,
            imageSrc = elementOfSetComposition.imageSrc,
            description = elementOfSetComposition.description,
            productCategoryWeightAndSize = elementOfSetComposition.getProductCategoryWeightAndSize(),
            isReplaceable = elementOfSetComposition.isReplaceable,
            isReplaced = elementOfSetComposition.isReplaced,
            priceEntityDifference = elementOfSetComposition.priceEntityDifference ?: PriceEntity(0),
            onReplacementClicked = { onReplacement(elementOfSetComposition) },
            onWatchRollClicked = { onWatchRoll(elementOfSetComposition) },
            onReset = { onReset(elementOfSetComposition.comboItemId) },
            isAvailableForReplacement = isReplacementAvailable
        )
    }
}
