/*
 * Builds the display model for each element of a combo set by merging a composition item with an
 * optional chosen replacement. getComboCompositionItems walks the items and, for each, looks up
 * the matching replacement and the menu item for that replacement's product before handing all
 * three to getComboCompositionItem. When both lookups succeed, product fields come from the
 * replacement menu item, while slot fields such as combo item id, short description, category,
 * replaceable flag and menu type stay from the original item. Otherwise the original item's data
 * is used. The price difference is derived only from a found replacement menu item and is clamped
 * at zero.
 */
package domain.basic.models.combo

import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuType
import domain.basic.models.menu.ProductPropertiesEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import kotlin.math.max

/**
 * Flat view of one combo slot after any replacement is applied; isReplaced can be true even when
 * the shown product is the original one.
 */
data class ElementOfSetCompositionEntity(
    val comboItemId: String,
    val productId: String,
    val name: String,
    val shortDescription: String,
    val description: String,
    val imageSrc: String,
    val priceEntityDifference: PriceEntity?,
    val weight: String?,
    val size: String?,
    val x2Label: String,
    val isReplaceable: Boolean,
    val isReplaced: Boolean,
    val productCategory: ProductCategory,
    val menuItemProductGroup: String?,
    val allergens: String?,
    val productPropertiesEntity: ProductPropertiesEntity?,
    val menuType: MenuType,
) {
    /**
     * Only nulls are dropped and empty strings are kept. For example, group "Drinks", weight null
     * and size "2 шт." give "Drinks / 2 шт.", and all nulls give "".
     */
    val productCategoryWeightAndSize: String
        get() {
            return listOfNotNull(
                menuItemProductGroup,
                weight,
                size,
            ).joinToString(" / ")
        }

    companion object {

        /**
         * Returns one element per item, in input order; empty items give an empty list.
         */
        fun getComboCompositionItems(
            items: List<ComboCompositionItem>,
            replacements: List<ReplacementEntity>,
            replacementsMenuItemEntities: List<MenuItemEntity>,
        ): List<ElementOfSetCompositionEntity> = items.map { item ->
            val replacement = replacements.firstOrNull {
                // If several replacements target the same combo item, the first one wins.
                it.replaceWhatComboItemId == item.comboItemId
            }
            val replacementMenuItemEntity = replacementsMenuItemEntities.firstOrNull {
                // With no replacement the key is null, and the branch check below still sends such
                // items to the original-item path.
                it.productId == replacement?.replaceWithProductId
            }
            getComboCompositionItem(item, replacement, replacementMenuItemEntity)
        }

        private fun getComboCompositionItem(
            item: ComboCompositionItem,
            replacement: ReplacementEntity?,
            replacementMenuItemEntity: MenuItemEntity?,
        ): ElementOfSetCompositionEntity {
            // Both lookups must succeed. A replacement whose product is absent from
            // replacementsMenuItemEntities falls to the else branch, which still sets isReplaced
            // but shows the original product.
            return if (replacement != null && replacementMenuItemEntity != null) {
                // weight holds the combined weightAndSize, and size stays null, so
                // productCategoryWeightAndSize shows only the group and weightAndSize.
                ElementOfSetCompositionEntity(
                    comboItemId = item.comboItemId,
                    productId = replacementMenuItemEntity.productId,
                    name = replacementMenuItemEntity.productName,
                    shortDescription = item.shortDescription,
                    description = replacementMenuItemEntity.fullDescription,
                    imageSrc = replacementMenuItemEntity.largeImageSrc,
                    priceEntityDifference = getPriceDifference(item, replacementMenuItemEntity),
                    weight = replacementMenuItemEntity.weightAndSize,
                    size = null,
                    x2Label = replacementMenuItemEntity.specificity,
                    isReplaceable = item.isReplaceable,
                    isReplaced = true,
                    productCategory = item.category,
                    menuItemProductGroup = replacementMenuItemEntity.menuItemProductGroupName,
                    allergens = replacementMenuItemEntity.allergens,
                    productPropertiesEntity = replacementMenuItemEntity.productPropertiesEntity,
                    menuType = item.menuType,
                )
            } else {
                // An empty size becomes null and a non-empty one gets the " шт." suffix, so "2"
                // becomes "2 шт.". The price difference is null whenever no menu item was found.
                ElementOfSetCompositionEntity(
                    comboItemId = item.comboItemId,
                    productId = item.productId,
                    name = item.name,
                    shortDescription = item.shortDescription,
                    description = item.description,
                    imageSrc = item.imageSrc,
                    priceEntityDifference = getPriceDifference(item, replacementMenuItemEntity),
                    weight = item.weight,
                    size = item.size?.takeIf { it.isNotEmpty() }?.let { "$it шт." },
                    x2Label = item.specificity,
                    isReplaceable = item.isReplaceable,
                    isReplaced = (replacement != null),
                    productCategory = item.category,
                    menuItemProductGroup = item.menuItemProductGroup,
                    allergens = item.allergens,
                    productPropertiesEntity = item.productPropertiesEntity,
                    menuType = item.menuType,
                )
            }
        }

        /**
         * Clamps the difference at zero: a replacement at 150 against an item at 120 gives 30, and
         * 100 against 120 gives 0. The currency is always taken from the item.
         */
        private fun getPriceDifference(
            item: ComboCompositionItem,
            replacement: MenuItemEntity?,
        ): PriceEntity? {
            return if (replacement == null) null
            else PriceEntity(
                value = max(0f, replacement.priceEntity.value - item.priceEntity.value),
                currencyEntity = item.priceEntity.currencyEntity,
            )
        }
    }
}
