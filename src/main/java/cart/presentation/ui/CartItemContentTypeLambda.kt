/*
 * Turns an entity-based content-type function into an index-based one by reading items at that
 * index.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

private class CartItemContentTypeLambda(
    val contentType: (CartItemEntity) -> Any?,
    val items: List<CartItemEntity>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
