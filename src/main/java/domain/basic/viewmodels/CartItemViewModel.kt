/*
 * Builds a display-ready cart line from a grouped cart item plus menu and combo lookups. The
 * secondary constructor copies the item's fields and takes the first position key as the main key.
 * It turns combo replacements into name pairs through the companion helpers and always leaves the
 * product group list empty. A computed property joins the category type, weight and size into one
 * label.
 */
package domain.basic.viewmodels

import domain.basic.models.cart.CartItem
import domain.basic.models.cart.CartItemGrouped
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import domain.basic.models.types.menu.ProductGroupEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class CartItemViewModel internal constructor(
    val productId: String,
    val name: String,
    val description: String,
    val count: Int,
    val price: PriceEntity,
    val totalCostWithoutDiscounts: PriceEntity,
    val imgSrc: String,
    val mainPositionKey: String,
    val size: String,
    val weight: String,
    val productCategoryType: String?,
    val category: ProductCategory,
    val isGift: Boolean,
    val comboReplacements: ImmutableList<Pair<String, String>>,
    val allPositionsKey: ImmutableList<String>,
    val isServing: Boolean,
    val isInCart: Boolean,
    val productGroupEntity: ImmutableList<ProductGroupEntity>
) {
    /**
     * The grouped item's positionKeys must not be empty, because first() throws
     * NoSuchElementException on an empty list.
     */
    constructor(
        cartItem: CartItemGrouped,
        menuItemEntities: List<MenuItemEntity>,
        comboCompositionItem: List<ComboCompositionItem>
    ) : this(
        productId = cartItem.item.productId,
        name = cartItem.item.productName,
        description = getDescription(cartItem.item),
        count = cartItem.count,
        price = cartItem.priceValue,
        totalCostWithoutDiscounts = cartItem.totalCostWithoutDiscounts,
        imgSrc = cartItem.item.imageSrc,
        mainPositionKey = cartItem.positionKeys.first(),
        size = cartItem.item.size,
        weight = cartItem.item.weight,
        productCategoryType = cartItem.productType,
        category = cartItem.item.productCategory,
        isGift = cartItem.item.isGift,
        comboReplacements = getComboReplacements(cartItem, menuItemEntities, comboCompositionItem),
        allPositionsKey = cartItem.positionKeys.toImmutableList(),
        isServing = cartItem.item.isServing,
        isInCart = cartItem.item.isInCart,
        productGroupEntity = persistentListOf()
    )

    companion object {
        // The description holds only the weight, so an empty weight gives an empty string rather
        // than a lone separator.
        private fun getDescription(cartItem: CartItem) = listOf(cartItem.weight)
            .filter { it.isNotEmpty() }
            .joinToString(" / ")

        // Each replacement becomes a pair in the same order as comboReplacements: the first part
        // is the name of the new product from the menu, and the second is the name of the replaced
        // product from the combo composition. Either part becomes "" when no match is found.
        private fun getComboReplacements(
            cartItem: CartItemGrouped,
            menuItemEntities: List<MenuItemEntity>,
            comboCompositionItem: List<ComboCompositionItem>
        ) = cartItem.item.comboReplacements
            .map { comboReplacementItemEntity ->
                getReplacementName(
                    menuItemEntities,
                    comboReplacementItemEntity.replaceWithProductId
                ).orEmpty() to getReplacementNameInCombo(
                    comboCompositionItem,
                    comboReplacementItemEntity.replaceWhatProductId
                ).orEmpty()
            }.toImmutableList()

        // If several entries share a productId, the first one wins; the result is null when none
        // match.
        private fun getReplacementName(menuItemEntities: List<MenuItemEntity>, productId: String) =
            menuItemEntities.firstOrNull { productId == it.productId }?.name

        private fun getReplacementNameInCombo(menuItems: List<ComboCompositionItem>, productId: String) =
            menuItems.firstOrNull { productId == it.productId }?.name
    }

    /**
     * Empty parts are dropped before joining, so for example "Pizza", "500 г" and size "2" give
     * "Pizza / 500 г / 2 шт", while all-empty values give "".
     */
    val productCategoryWeightAndSize: String
        get() = arrayOf(
            if (productCategoryType.isNullOrEmpty()) null else productCategoryType,
            if (weight.isEmpty()) null else weight,
            if (size.isEmpty()) null else "$size шт"
        ).filterNotNull()
            .joinToString(" / ")
}
