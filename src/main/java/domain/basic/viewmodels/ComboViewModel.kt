/*
 * Builds the screen model of a combo from its menu item, the user's replacements and the menu
 * items those replacements point to. For each composition item the companion finds the replacement
 * aimed at its comboItemId and the menu item whose productId equals that replacement's
 * replaceWithParentProductId. It then maps the pair into a ComboCompositionItemViewModel.
 * replacementsLeft only decides whether a replaceable slot may still be swapped.
 */
package domain.basic.viewmodels

import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.max

data class ComboViewModel(
    val productId: String,
    val name: String,
    val priceEntity: PriceEntity,
    val comboCompositionItems: ImmutableList<ComboCompositionItemViewModel>
) {
    /**
     * The combo's own price is kept unchanged; replacement surcharges appear only per slot.
     */
    constructor(
        combo: MenuItemEntity,
        replacements: List<ComboReplacementEntity>,
        replacementsMenuItemEntities: List<MenuItemEntity>,
        replacementsLeft: Int,
    ) : this(
        productId = combo.productId,
        name = combo.name,
        priceEntity = combo.priceEntity,
        comboCompositionItems = getComboCompositionItems(
            combo.comboCompositionItems, replacements, replacementsMenuItemEntities, replacementsLeft
        ).toImmutableList()
    )

    companion object {
        // Slot order follows items; if several replacements or menu items match, find takes the
        // first one.
        fun getComboCompositionItems(
            items: List<ComboCompositionItem>,
            replacements: List<ComboReplacementEntity>,
            replacementsMenuItemEntities: List<MenuItemEntity>,
            replacementsLeft: Int,
        ): List<ComboCompositionItemViewModel> = items.map { item ->
            val replacement = replacements.find { it.replaceWhatComboItemId == item.comboItemId }
            // With no replacement the productId is compared with null, so a product with a
            // non-null id never matches.
            val replacementMenuItemEntity = replacementsMenuItemEntities.find {
                it.productId == replacement?.replaceWithParentProductId
            }

            return@map getComboCompositionItem(item, replacement, replacementMenuItemEntity, replacementsLeft)
        }

        // Extra charge for the replacement, never negative
        private fun getPriceDifference(item: ComboCompositionItem, replacement: MenuItemEntity?): PriceEntity? {
            if (replacement == null) {
                return null
            }

            // Example: original 150 and replacement 200 give 50; replacement 120 gives 0 rather
            // than -30. The item's currency is reused.
            val value = max(0f, replacement.priceEntity.value - item.priceEntity.value)

            return PriceEntity(value, item.priceEntity.currencyEntity)
        }

        private fun getComboCompositionItem(
            item: ComboCompositionItem,
            replacement: ComboReplacementEntity?,
            replacementMenuItemEntity: MenuItemEntity?,
            replacementsLeft: Int,
        ): ComboCompositionItemViewModel {
            // The substitute is shown only when both the replacement and its menu item exist; a
            // replacement whose product is absent falls back to the original data, though
            // replacementType still comes from it.
            return if (replacement == null || replacementMenuItemEntity == null) {
                // Size "2" becomes "2 шт" and an empty size becomes null; swapping is offered only
                // while replacementsLeft is positive and the item is replaceable.
                return ComboCompositionItemViewModel(
                    comboItemId = item.comboItemId,
                    productId = item.productId,
                    name = item.name,
                    item.shortDescription,
                    composition = item.composition,
                    description = item.description,
                    imageSrc = item.imageSrc,
                    priceEntityDifference = getPriceDifference(item, replacementMenuItemEntity),
                    weight = item.weight,
                    size = item.size?.takeIf { it.isNotEmpty() }?.let { "$it шт" },
                    x2Label = item.specificity,
                    isReplaceable = item.isReplaceable,
                    isAvailableForReplacement = replacementsLeft > 0 && item.isReplaceable,
                    replacementType = replacement?.replacementType,
                    productCategory = item.category,
                    menuItemProductGroup = item.menuItemProductGroup,
                    allergens = item.allergens,
                    menuType = item.menuType,
                    productPropertiesEntity = item.productPropertiesEntity
                )
            } else {
                // Slot identity, texts, category and menuType stay from the item; product id,
                // name, image, weight, allergens and properties come from the replacement, and
                // size is null.
                ComboCompositionItemViewModel(
                    comboItemId = item.comboItemId,
                    productId = replacementMenuItemEntity.productId,
                    name = replacementMenuItemEntity.name,
                    shortDescription = item.shortDescription,
                    composition = item.composition,
                    description = replacementMenuItemEntity.fullDescription,
                    imageSrc = replacementMenuItemEntity.largeImageSrc,
                    priceEntityDifference = getPriceDifference(item, replacementMenuItemEntity),
                    weight = replacementMenuItemEntity.weightAndSize,
                    size = null,
                    x2Label = replacementMenuItemEntity.specificity,
                    isReplaceable = item.isReplaceable,
                    isAvailableForReplacement = replacementsLeft > 0 && item.isReplaceable,
                    replacementType = replacement.replacementType,
                    productCategory = item.category,
                    menuItemProductGroup = replacementMenuItemEntity.menuItemProductGroup,
                    allergens = replacementMenuItemEntity.allergens,
                    menuType = item.menuType,
                    productPropertiesEntity = replacementMenuItemEntity.productPropertiesEntity
                )
            }
        }
    }
}
