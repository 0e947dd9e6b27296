/*
 * Renders one servings row of a lazy list by its index. Content reads the ServingsEntity at that
 * position and hands it to ServingCartItem along with the plus and minus callbacks for parent and
 * child. Unlike the cart row, these callbacks are passed unbound and take the entity as their
 * argument.
 */
package cart.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cart.presentation.ui.components.productItems.ServingCartItem

import domain.basic.models.cart.ServingsEntity

private class ServingItemContent(
    val items: List<ServingsEntity>,
    val onMinusServingParent: (ServingsEntity) -> Unit,
    val onMinusServingChild: (ServingsEntity) -> Unit,
    val onPlusServingChild: (ServingsEntity) -> Unit,
    val onPlusServingParent: (ServingsEntity) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val servingsEntity = items[index]

        ServingCartItem(
            servings = servingsEntity,
            onMinusServingParent = onMinusServingParent,
            onMinusServingChild = onMinusServingChild,
            onPlusServingChild = onPlusServingChild,
            onPlusServingParent = onPlusServingParent
        )
    }
}
