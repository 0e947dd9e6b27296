/*
 * Turns a servings-based key function into an index-based one by reading the entity at that index.
 */
package cart.presentation.ui

import domain.basic.models.cart.ServingsEntity

private class ServingKeyLambda(
    val key: (ServingsEntity) -> Any,
    val items: List<ServingsEntity>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
