/*
 * Renders one shopping-cart row of a lazy list by its index. Content reads the entity at that
 * position, copies its display fields into locals and passes them to ShoppingCartItem. The three
 * list-level callbacks take an entity, so each is wrapped in a small action object bound to this
 * row's entity, and the row gets plain no-argument click handlers.
 */
package cart.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cart.presentation.ui.components.productItems.ShoppingCartItem

import domain.basic.models.items.CartItemEntity

/**
 * Holds the whole cart list and the shared callbacks. Content must be called with an index inside
 * items, or the lookup throws.
 */
private class CartItemContent(
    val items: List<CartItemEntity>,
    val onPlus: (CartItemEntity) -> Unit,
    val onMinus: (CartItemEntity) -> Unit,
    val changeRoll: (CartItemEntity) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val entity = items[index]
        val imageSrc = entity.imageSrc
        val productName = entity.productName
        val isGift = entity.isGift
        val shortDescription = entity.shortDescription
        val comboReplacements = entity.comboReplacements
        val amountComponent = entity.amount
        val productCategory = entity.productCategory
        val totalPrice = entity.totalPrice
        val totalPriceByMenu = entity.totalPriceByMenu

        // remember keyed on the entity keeps the same action instance across recompositions while
        // the entity stays equal, and builds a new one bound to the new entity when it changes.
        val onPlusEntity = remember(entity) {
            PlusItemAction(onPlus, entity)
        }
        val onMinusEntity = remember(entity) {
            MinusItemAction(onMinus, entity)
        }
        val changeRollClickEntity = remember(entity) {
            ChangeRollItemAction(changeRoll, entity)
        }

        ShoppingCartItem(
            imageSrc = imageSrc,
            isGift = isGift,
            productName = productName,
            shortDescription = shortDescription,
            comboReplacements = comboReplacements,
            amount = amountComponent,
            productCategory = productCategory,
            totalPrice = totalPrice,
            totalPriceByMenu = totalPriceByMenu,
            onMinus = onMinusEntity,
            onPlus = onPlusEntity,
            changeRoll = changeRollClickEntity
        )
    }
}
