/*
 * Binds the change-roll callback to one cart item, giving a no-argument click handler.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

private class ChangeRollItemAction(
    val changeRoll: (CartItemEntity) -> Unit,
    val item: CartItemEntity,
) : () -> Unit {
    override fun invoke() {
        changeRoll(item)
    }
}
