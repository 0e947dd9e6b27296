/*
 * Binds the minus callback to one cart item, giving a no-argument click handler.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

private class MinusItemAction(
    val onMinus: (CartItemEntity) -> Unit,
    val item: CartItemEntity,
) : () -> Unit  {
    override fun invoke() {
        onMinus(item)
    }
}
