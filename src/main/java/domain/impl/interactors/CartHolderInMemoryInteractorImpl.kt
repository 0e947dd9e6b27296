/*
 * Manages the in-memory cart through CartHolderInMemory, and uses MenuRepository to look up menu
 * items when a past order is repeated. addItemToCart turns a menu item into a cart entry. If a
 * matching entry already exists, it reuses that entry. makeReplacement reprices an entry for a new
 * set of combo swaps. repeatCart reads the cart's order type once and rebuilds each ordered
 * combo's replacements from the menu. It then feeds each item through addItemToCart once per
 * ordered unit.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.models.cart.NamedReplacementEntity
import domain.basic.models.cart.RepeatItem
import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.cart.replacementCost
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.ItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.MenuRepository
import kotlinx.collections.immutable.toImmutableList

class CartHolderInMemoryInteractorImpl(
    private val menuRepository: MenuRepository,
    private val cartHolderInMemory: CartHolderInMemory,
) : CartHolderInMemoryInteractor {

    override suspend fun addItemToCart(
        item: ItemEntity,
        replacements: List<ReplacementEntity>,
    ): Entity<Unit> {
        // A menu item reuses a cart entry only when product, price and replacement list all match,
        // with no bonus action applied and no gift flag. Otherwise a new entry is priced at the
        // item price plus the total replacement cost. A CartItemEntity is passed on unchanged.
        val entity = when (item) {
            is MenuItemEntity -> {
                cartHolderInMemory.getCart().value.items.find { entity ->
                    entity.productId == item.productId &&
                            entity.priceEntity == item.priceEntity &&
                            entity.appliedBonusActionId.isNullOrEmpty() &&
                            entity.comboReplacements == replacements &&
                            !entity.isGift
                }
                    ?: CartItemEntity(
                        menuItemEntity = item,
                        priceEntity = item.priceEntity + replacements.replacementCost(),
                        replacements = replacements
                    )
            }

            is CartItemEntity -> item
        }
        cartHolderInMemory.plusCartItem(entity, true)
        // The shown code has no failure branch, so success is returned after every add.
        return Entity.Success(Unit)
    }

    override suspend fun makeReplacement(item: CartItemEntity, replacements: List<ReplacementEntity>) {
        val immutableList = replacements.toImmutableList()
        // The old swap cost is removed before the new one is added, so the base price is kept. For
        // example, price 300 with old swaps costing 50 and new swaps costing 20 becomes 300 - 50 +
        // 20 = 270. The new entry is reset to amount 1, and the original item is passed as the
        // second argument.
        cartHolderInMemory.makeReplacement(
            item.copy(
                priceEntity = item.priceEntity - item.comboReplacements.replacementCost() + replacements.replacementCost(),
                comboReplacements = immutableList,
                amount = 1
            ),
            item
        )
    }

    override suspend fun repeatCart(orderItems: List<RepeatItem>) {
        // Every menu lookup uses the order type of the current cart, and ordered products that the
        // menu lacks for that type are skipped.
        val cart = cartHolderInMemory.getCart().value
        orderItems.forEach { item ->
            menuRepository.getMenuItemByProductIdAndOrderTypeEntity(item.productId, cart.orderTypeEntity)?.let {
                val replacements = mutableListOf<NamedReplacementEntity>()
                if (it.menuCategory == MenuCategory.Combo) {
                    val sentComboCompositionsIdentities = item.comboCompositions.map { it.id }

                    // Each combo slot whose ordered product differs from the default becomes a replacement
                    it.comboCompositionItems.forEachIndexed { index, comboCompositionItem ->
                        if (index < sentComboCompositionsIdentities.size && comboCompositionItem.productId != sentComboCompositionsIdentities[index]) {
                            // Slots are matched by position, so slots beyond the number of sent
                            // compositions keep their default. The same menu item is fetched again
                            // here to read its default slots.
                            val defaultComboItemsMap = menuRepository.getMenuItemByProductIdAndOrderTypeEntity(
                                id = it.productId,
                                orderTypeEntity = cart.orderTypeEntity
                            )?.comboCompositionItems

                            val defaultComposition = defaultComboItemsMap?.find { item ->
                                item.productId == comboCompositionItem.productId
                            }
                            val newProductItem = menuRepository.getMenuItemByProductIdAndOrderTypeEntity(
                                id = sentComboCompositionsIdentities[index],
                                orderTypeEntity = cart.orderTypeEntity
                            )

                            // If either the default slot or the new product is not found, the slot
                            // quietly keeps its default.
                            if (defaultComposition != null && newProductItem != null) {
                                // A new product with no price counts as zero, and the result goes
                                // through nonNegative. For example, a new price of 150 against a
                                // default of 100 gives 50.
                                val replacementCost =
                                    (newProductItem.priceEntity ?: PriceEntity(0)) - defaultComposition.priceEntity

                                val replacement = NamedReplacementEntity(
                                    replaceWhatComboItemId = defaultComposition.comboItemId,
                                    replaceWhatProductId = defaultComposition.productId,
                                    replaceWithProductId = sentComboCompositionsIdentities[index],
                                    priceDifference = replacementCost.nonNegative(),
                                    whatComboItemName = defaultComposition.name,
                                    withComboItemName = newProductItem.productName ?: ""
                                )
                                replacements.add(replacement)
                            }
                        }
                    }
                }
                // Each unit goes through addItemToCart's matching separately, and a count of zero
                // or less adds nothing.
                repeat(item.count) { _ ->
                    addItemToCart(it, replacements)
                }
            }
        }
    }
}
