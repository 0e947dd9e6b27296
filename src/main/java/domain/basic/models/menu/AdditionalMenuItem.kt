/*
 * Holds one menu product as a plain value: its ids, texts and images, price, combo items with a
 * replacement limit, filter ids and names, and lists of unit ids that are available or on the stop
 * list.
 */
package domain.basic.models.menu

import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the
 * five var ones. Changing one of those after the object is stored in a hash set or map breaks
 * lookups.
 */
data class AdditionalMenuItem(
    val productId: String,
    val menuItemId: String,
    val menuItemType: MenuType,
    val name: String,
    val menuCategory: MenuCategory,
    val productCategory: ProductCategory,
    var weightAndSize: String,
    var shortDescription: String,
    val fullDescription: String,
    val allergens: String?,
    val smallImageSrc: String,
    val largeImageSrc: String,
    val priceEntity: PriceEntity,
    val productGroupsIds: List<String>,
    val comboCompositionItems: List<ComboCompositionItem>,
    val maxReplacementsCount: Int,
    val productFilterIds: List<String>,
    val productFilterNames: List<String>,
    val productPropertiesEntity: ProductPropertiesEntity?,
    val specificity: String,
    val isAdditionalMenu: Boolean,
    var isFavorite: Boolean,
    var isBig: Boolean,
    var stickerEntities: List<StickerEntity>,
    val availableUnitIds: List<String>,
    val stopListUnitIds: List<String>,
    val stoppedType: ItemStoppedType,
    val menuItemProductGroup: String?
)
