/*
 * Turns an entity-based key function into an index-based one by reading the cart item at that
 * index.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

private class CartItemKeyLambda(
    val key: (CartItemEntity) -> Any,
    val items: List<CartItemEntity>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
