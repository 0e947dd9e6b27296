/*
 * Builds the display entries for a combo set's items, swapping in a chosen replacement product
 * where one is found. The companion's getComboCompositionItems pairs each combo item with its
 * first matching replacement record and that record's menu item. getComboCompositionItem then
 * decides which source each field comes from, and getPriceDifference works out the surcharge.
 * getProductCategoryWeightAndSize formats a label from three optional fields of the finished
 * entry.
 */
package domain.basic.models.combo

import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.menu.ProductPropertiesEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import kotlin.math.max

data class ElementOfSetComposition(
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
    val menuType: MenuType
) {

    /**
     * Null parts are dropped before joining, so group "Burgers", weight null and size "2 шт" give
     * "Burgers / 2 шт". If all three are null, the result is an empty string.
     */
    fun getProductCategoryWeightAndSize(): String {
        return listOfNotNull(
            menuItemProductGroup,
            weight,
            size
        ).joinToString(" / ")
    }

    companion object {
        fun getComboCompositionItems(
            items: List<ComboCompositionItem>,
            replacements: List<ComboReplacementEntity>,
            replacementsMenuItemEntities: List<MenuItemEntity>
        ): List<ElementOfSetComposition> {
            // The output keeps the order and count of items. If several replacements name the same
            // combo item, only the first one is used.
            return items.map { item ->
                val itemReplacement = replacements.firstOrNull { replacement ->
                    replacement.replaceWhatComboItemId == item.comboItemId
                }
                // The menu item is found by the replacement's parent product id. When no
                // replacement matched, the comparison is made against null.
                val replacementMenuItem = replacementsMenuItemEntities.firstOrNull { replacementMenuItem ->
                    replacementMenuItem.productId == itemReplacement?.replaceWithParentProductId
                }
                getComboCompositionItem(item, itemReplacement, replacementMenuItem)
            }
        }

        private fun getComboCompositionItem(
            item: ComboCompositionItem,
            replacement: ComboReplacementEntity?,
            replacementMenuItem: MenuItemEntity?
        ): ElementOfSetComposition {
            // The replacement product is shown only when both the record and its menu item were
            // found. With the record alone, the original item is shown but still flagged as
            // replaced.
            return if (replacement != null && replacementMenuItem != null) {
                // shortDescription, category, menuType and isReplaceable stay those of the
                // original slot. size is null because the combined weightAndSize already fills
                // weight.
                ElementOfSetComposition(
                    comboItemId = item.comboItemId,
                    productId = replacementMenuItem.productId,
                    name = replacementMenuItem.name,
                    shortDescription = item.shortDescription,
                    description = replacementMenuItem.fullDescription,
                    imageSrc = replacementMenuItem.largeImageSrc,
                    priceEntityDifference = getPriceDifference(item, replacementMenuItem),
                    weight = replacementMenuItem.weightAndSize,
                    size = null,
                    x2Label = replacementMenuItem.specificity,
                    isReplaceable = item.isReplaceable,
                    isReplaced = true,
                    productCategory = item.category,
                    menuItemProductGroup = replacementMenuItem.menuItemProductGroup,
                    allergens = replacementMenuItem.allergens,
                    menuType = item.menuType,
                    productPropertiesEntity = replacementMenuItem.productPropertiesEntity,
                )
            } else {
                ElementOfSetComposition(
                    comboItemId = item.comboItemId,
                    productId = item.productId,
                    name = item.name,
                    shortDescription = item.shortDescription,
                    description = item.description,
                    imageSrc = item.imageSrc,
                    priceEntityDifference = getPriceDifference(item, replacementMenuItem),
                    weight = item.weight,
                    size = item.size?.takeIf {
                        // An empty size becomes null, so it is left out of the label; "3" becomes
                        // "3 шт".
                        it.isNotEmpty()
                    }?.let {
                        "${item.size} шт"
                    },
                    x2Label = item.specificity,
                    isReplaceable = item.isReplaceable,
                    isReplaced = replacement != null,
                    productCategory = item.category,
                    menuItemProductGroup = item.menuItemProductGroup,
                    allergens = item.allergens,
                    menuType = item.menuType,
                    productPropertiesEntity = item.productPropertiesEntity,
                )
            }
        }

        private fun getPriceDifference(
            item: ComboCompositionItem,
            replacement: MenuItemEntity?
        ): PriceEntity? {
            // With no replacement menu item there is no difference to show, so the entry carries
            // no price.
            return if (replacement == null) {
                null
            } else {
                // A cheaper replacement never gives a negative amount: 250 against 200 gives 50,
                // while 150 against 200 gives 0. The currency is taken from the original item.
                PriceEntity(
                    max(0f, replacement.priceEntity.value - item.priceEntity.value),
                    item.priceEntity.currencyEntity
                )
            }
        }
    }
}
