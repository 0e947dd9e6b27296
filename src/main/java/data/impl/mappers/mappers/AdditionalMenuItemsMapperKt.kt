/*
 * Turns stored additional menu items into MenuItemEntity domain objects. Stored int and string
 * codes are turned back into enum types through their lookup functions, and every collection is
 * wrapped as an immutable list.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.MenuItemPreferenceLevel
import database.realm.models.menu.AdditionalMenuItemDb
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuType
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.toImmutableList

/**
 * Keeps only rows whose menuCategory is in MenuCategory.categories, dropping the rest while
 * preserving order.
 */
fun List<AdditionalMenuItemDb>.asEntity(): List<MenuItemEntity> {
    return this.filter { it.menuCategory in MenuCategory.categories }.map { it.toMenuItem() }
}

/**
 * Maps a single row without any category check; only asEntity applies the filter. weight, size and
 * productPropertiesEntity are all null when the row has no productProperties.
 */
fun AdditionalMenuItemDb.toMenuItem(): MenuItemEntity {
    // menuItemProductGroupName is the name of the first product group, or null when there is none. A missing
    // price becomes zero, isAdditionalMenu is always true, and isBig holds only at the HIGH
    // preference level. productFilterIds and productFilterNames are parallel lists in the same
    // order.
    return MenuItemEntity(
        menuItemProductGroupName = menuItemProductGroups.map { it.asEntity() }.firstOrNull()?.name,
        productId = productId,
        menuItemId = menuItemId,
        menuItemType = MenuType.getMenuTypeByValue(menuType),

        productName = name,
        menuCategory = MenuCategory.getByValue(menuCategory),
        productCategory = ProductCategory.getByValue(productCategory),
        weight = productProperties?.weight,
        size = productProperties?.size,
        fullDescription = description,
        allergens = allergens,
        smallImageSrc = smallImageSrc,
        largeImageSrc = largeImageSrc,

        priceEntity = price?.asEntity() ?: PriceEntity(0f),
        productGroupsIds = productGroupsIds.toImmutableList(),
        comboCompositionItems = comboCompositionItems.map { it.asEntity() }.toImmutableList(),
        maxReplacementsCount = maxReplacementsCount,
        productFilterIds = productFilterIds.map { it.id }.toImmutableList(),
        productFilterNames = productFilterIds.map { it.name }.toImmutableList(),

        productPropertiesEntity = productProperties?.asEntity(),
        specificity = specificity,
        isAdditionalMenu = true,
        isFavourite = isFavorite,
        isBig = preferenceLevel == MenuItemPreferenceLevel.HIGH.value,
        stickerEntities = stickers.map { it.asEntity() }.toImmutableList(),

        availableUnitIds = availableUnitIds.toImmutableList(),
        stopListUnitIds = stopListUnitIds.toImmutableList(),
        stoppedType = ItemStoppedType.getByValue(stoppedType),
    )
}
