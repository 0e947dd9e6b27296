/*
 * Converts stored menu item records into domain entities, and domain menu categories into their
 * database counterparts. The single-record mapper fills defaults such as a zero price, takes the
 * first stored product group's name, and splits product filters into parallel id and name lists.
 * It marks an item as big when its preference level equals HIGH's value. The list mapper first
 * drops records whose category is not in MenuCategory.categories.
 */
@file:JvmName("MenuItemsMapperKt")

package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.MenuItemPreferenceLevel
import database.realm.models.dbmodels.MenuCategoryDb
import database.realm.models.menu.MenuItemDb
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuType
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.toImmutableList

fun MenuItemDb.asEntity(): MenuItemEntity = MenuItemEntity(
    productId = productId,
    productName = name,
    priceEntity = price?.asEntity() ?: PriceEntity(0f),
    productCategory = ProductCategory.getByValue(productCategory),
    weight = productProperties?.weight,
    size = productProperties?.size,
    menuItemProductGroupName = menuItemProductGroups.map { it.asEntity() }.firstOrNull()?.name,
    menuItemId = menuItemId,
    menuItemType = MenuType.getMenuTypeByValue(menuType),
    menuCategory = MenuCategory.getByValue(menuCategory),
    fullDescription = description,
    allergens = allergens,
    smallImageSrc = smallImageSrc,
    largeImageSrc = largeImageSrc,
    productGroupsIds = productGroupsIds.toImmutableList(),
    comboCompositionItems = comboCompositionItems.map { it.asEntity() }.toImmutableList(),
    maxReplacementsCount = maxReplacementsCount,
    productFilterIds = productFilterIds.map { it.id }.toImmutableList(),
    productFilterNames = productFilterIds.map { it.name }.toImmutableList(),
    productPropertiesEntity = productProperties?.asEntity(),
    specificity = specificity,
    isAdditionalMenu = isAdditionalMenu,
    isFavourite = isFavorite,
    isBig = preferenceLevel == MenuItemPreferenceLevel.HIGH.value,
    stickerEntities = stickers.map { it.asEntity() }.toImmutableList(),
    stoppedType = ItemStoppedType.getByValue(stoppedType),
    availableUnitIds = availableUnitIds.toImmutableList(),
    stopListUnitIds = stopListUnitIds.toImmutableList()
)

fun List<MenuItemDb>.asEntity(): List<MenuItemEntity> {
    // Records whose stored category is not in MenuCategory.categories are left out, so the result
    // can be shorter than the input list.
    return this.filter { it.menuCategory in MenuCategory.categories }.map { it.asEntity() }
}

/**
 * The when has no else, so each MenuCategory case maps to exactly one database category, and
 * adding a case requires a branch here. Some names differ: SushiAndSashimi becomes Sushi,
 * SnacksAndSalads becomes Salads and WoksAndSoups becomes Woki.
 */
fun MenuCategory.toDb(): MenuCategoryDb = when (this) {
    MenuCategory.Favourites -> MenuCategoryDb.Favourites
    MenuCategory.Rolls -> MenuCategoryDb.Rolls
    MenuCategory.SushiAndSashimi -> MenuCategoryDb.Sushi
    MenuCategory.SnacksAndSalads -> MenuCategoryDb.Salads
    MenuCategory.Desserts -> MenuCategoryDb.Desserts
    MenuCategory.Drinks -> MenuCategoryDb.Drinks
    MenuCategory.Goods -> MenuCategoryDb.Goods
    MenuCategory.Combo -> MenuCategoryDb.Combo
    MenuCategory.ForChildren -> MenuCategoryDb.ForChildren
    MenuCategory.WoksAndSoups -> MenuCategoryDb.Woki
}
