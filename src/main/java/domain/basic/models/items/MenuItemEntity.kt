/*
 * Holds one menu entry as an immutable record. The seven override properties are forwarded to the
 * ItemEntity constructor, while the remaining fields add menu type and category, descriptions,
 * images, combo composition, filters, stickers and per-unit availability. The stopListUnitIds and
 * stoppedType fields feed the stop checks in MenuItemEntityKt.
 */
package domain.basic.models.items

import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuType
import domain.basic.models.menu.ProductPropertiesEntity
import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the
 * ImmutableList fields, so two entries with the same productId but different stop lists compare
 * unequal.
 */
data class MenuItemEntity(
    override val productId: String,
    override val productName: String,
    override val priceEntity: PriceEntity,
    override val productCategory: ProductCategory,
    override val weight: String?,
    override val size: String?,
    override val menuItemProductGroupName: String?,
    val menuItemId: String,
    val menuItemType: MenuType,
    val menuCategory: MenuCategory,
    val fullDescription: String,
    val allergens: String?,
    val smallImageSrc: String,
    val largeImageSrc: String,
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
    val stoppedType: ItemStoppedType
) : ItemEntity(
    productId = productId,
    productName = productName,
    priceEntity = priceEntity,
    productCategory = productCategory,
    weight = weight,
    size = size,
    menuItemProductGroupName = menuItemProductGroupName
)
