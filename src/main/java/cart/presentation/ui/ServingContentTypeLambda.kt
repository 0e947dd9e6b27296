/*
 * Turns a servings-based content-type function into an index-based one by reading items at that
 * index.
 */
package cart.presentation.ui

import domain.basic.models.cart.ServingsEntity

private class ServingContentTypeLambda(
    val contentType: (ServingsEntity) -> Any?,
    val items: List<ServingsEntity>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
