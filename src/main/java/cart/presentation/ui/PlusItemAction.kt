/*
 * Binds the plus callback to one cart item, giving a no-argument click handler.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

private class PlusItemAction(
    val onPlus: (CartItemEntity) -> Unit,
    val item: CartItemEntity,
) : () -> Unit  {
    override fun invoke() {
        onPlus(item)
    }
}
