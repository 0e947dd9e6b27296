/*
 * Declares cart edits: adding an item with its chosen replacements, which returns an Entity,
 * changing replacements of an item already in the cart, and repeating a past order's items.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.cart.RepeatItem
import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.ItemEntity

interface CartHolderInMemoryInteractor {

    suspend fun addItemToCart(item: ItemEntity, replacements: List<ReplacementEntity>): Entity<Unit>

    suspend fun makeReplacement(item: CartItemEntity, replacements: List<ReplacementEntity>)

    suspend fun repeatCart(orderItems: List<RepeatItem>)
}
