/*
 * Holds one menu item as an immutable value: identifiers, texts, image sources, price, combo
 * contents, group and filter ids, stickers and per-unit availability. Its stoppedType and
 * stopListUnitIds fields together decide the results of the isStopped and isFullyStopped checks.
 */
package domain.basic.models.menu

import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class with ImmutableList fields, two items are equal only when every field matches,
 * lists included; copy() is the way to derive a changed item.
 */
data class MenuItemEntity(
    val productId: String,
    val menuItemId: String,
    val menuItemType: MenuType,
    val name: String,
    val menuCategory: MenuCategory,
    val productCategory: ProductCategory,
    val weightAndSize: String,
    val shortDescription: String,
    val fullDescription: String,
    val allergens: String?,
    val smallImageSrc: String,
    val largeImageSrc: String,
    val priceEntity: PriceEntity,
    val productGroupsIds: ImmutableList<String>,
    val comboCompositionItems: ImmutableList<ComboCompositionItem>,
    val maxReplacementsCount: Int,
    val productFilterIds: ImmutableList<String>,
    val productFilterNames: ImmutableList<String>,
    val productPropertiesEntity: ProductPropertiesEntity?,
    val specificity: String,
    val isAdditionalMenu: Boolean,
    val isFavourite: Boolean,
    val isBig: Boolean,
    val stickerEntities: ImmutableList<StickerEntity>,
    val availableUnitIds: ImmutableList<String>,
    val stopListUnitIds: ImmutableList<String>,
    val stoppedType: ItemStoppedType,
    val menuItemProductGroup: String?,
)
