/*
 * Draws one ItemOfSetComposition per element of a set's composition, mapping each element's fields
 * onto the row's parameters. Each row's callbacks are wrapped so that a click reports the element
 * it came from.
 */
package menuItems.presentation.set.components

import domain.basic.models.price.PriceEntity
import androidx.compose.runtime.Composable
import domain.basic.models.combo.ElementOfSetCompositionEntity
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ListOfSetComposition(
    items: ImmutableList<ElementOfSetCompositionEntity>,
    enabled: Boolean,
    onReplacement: (ElementOfSetCompositionEntity) -> Unit,
    onWatchRoll: (ElementOfSetCompositionEntity) -> Unit,
    onReset: (String) -> Unit
) {
    // Rows appear in list order, and an empty list draws nothing.
    for (item in items) {
        // A null price difference is passed as PriceEntity(0). The single enabled flag applies to
        // every row, and reset passes only the element's comboItemId.
        ItemOfSetComposition(
            text = item.name,
            imageSrc = item.imageSrc,
            productCategoryWeightAndSize = item.productCategoryWeightAndSize,
            description = item.description,
            isReplacementVisible = item.isReplaceable,
            isPinkReplacement = item.isReplaced,
            entity = item.priceEntityDifference ?: PriceEntity(0),
            isYellowReplacement = enabled,
            onWatchRollClicked = { onWatchRoll(item) },
            onReplacementClicked = { onReplacement(item) },
            onReset = { onReset(item.comboItemId) }
        )
    }
}
