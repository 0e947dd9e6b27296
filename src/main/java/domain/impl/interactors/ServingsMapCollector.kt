/*
 * Converts each emitted Cart into a CartEntity plus one summary per serving product id, then emits
 * both with the cart's calculation result. Serving items are sorted by name and grouped by product
 * id. Each group's children are counted and priced from in-cart items.
 */
package domain.impl.interactors

import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.Childs
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.price.sum
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class ServingsMapCollector(
    private val downstream: FlowCollector<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult?>>
) : FlowCollector<Cart> {
    override suspend fun emit(value: Cart) {
        // Copies the price, discount, item and promocode fields; the calculation result stays
        // outside the entity and travels in the outer pair.
        val cartEntity = CartEntity(
            priceEntityAfterDiscountBonusActions = value.priceEntityAfterDiscountBonusActions,
            priceBeforeDiscountsAndBonusActions = value.priceBeforeDiscountsAndBonusActions,
            deliveryPriceEntity = value.deliveryPriceEntity,
            discount = value.discount,
            items = value.items,
            promocode = value.promocode
        )
        // One entry per serving product, summarising its child items and prices
        val servings = cartEntity.items.filter { it.isServing }.sortedBy { it.productName }
            .groupBy { it.productId }.map { servingMap ->
                val servingGroupProductId = servingMap.key
                // After the name sort, the group's first item stands for the serving; the child
                // list and gift amount come from it alone.
                val servingCartItem = servingMap.value.first()
                // Counts only in-cart serving items, so servingsAmount can be lower than the group
                // size when some entries are not in the cart.
                val childServings =
                    cartEntity.items.filter { it.productId == servingGroupProductId && it.isInCart && it.isServing }
                // Each child counts and sums in-cart items with its product id, servings or not;
                // for example, three such items give amount 3.
                val childs = servingCartItem.childItems.map { childProduct ->
                    val childCartItems =
                        cartEntity.items.filter { it.productId == childProduct.productId && it.isInCart }

                    Childs(
                        productId = childProduct.productId,
                        productName = childProduct.productName,
                        amount = childCartItems.size,
                        priceEntity = childCartItems.map { it.priceEntity }.sum(),
                        weight = childProduct.weight
                    )
                }

                // Unlike the counts above, the price totals include every item with this product
                // id, whether or not it is in the cart.
                val servingGroupCartItems =
                    cartEntity.items.filter { it.productId == servingCartItem.productId }
                ServingsEntity(
                    servingGroupProduct = servingCartItem,
                    childs = childs.sortedBy { it.productId }.toImmutableList(),
                    servingsAmount = childServings.size,
                    totalServingPriceEntity = servingGroupCartItems.map { it.priceEntity }.sum(),
                    totalServingPriceEntityByMenu = servingGroupCartItems.map { it.priceEntityByMenu }.sum(),
                    giftItemAmount = servingCartItem.giftItemAmount
                )
            }
        downstream.emit(cartEntity to servings to value.calculationResult)
    }
}
