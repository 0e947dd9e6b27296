/*
 * Converts menu item responses into AdditionalMenuItemDb rows for one menu type. Fast-menu items
 * are dropped, and each row gets its product groups, combo items, favourite flag and availability.
 * Groups are matched by looking up the item's productId in each group's product list, and combo
 * items are resolved against maps built from the whole response.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.MenuItemResponse
import backend.lanritec.dto.menu.response.ProductGroupResponse
import database.realm.models.menu.AdditionalMenuItemDb

object AdditionalMenuItemsMapper {

    /**
     * An empty response gives an empty list, and menuType is copied unchanged onto every row.
     */
    fun toDb(
        response: List<MenuItemResponse>,
        productGroups: List<ProductGroupResponse>,
        favoriteProductIds: List<String>,
        menuType: Int,
    ): List<AdditionalMenuItemDb> {

        // The primary group must share the item's product category and contain its productId. When
        // several groups match, the first in productGroups wins, and when none match, the group id
        // and name are null.
        return response.filter { !it.isFastMenu }.mapNotNull { item ->
            val group = productGroups.firstOrNull { group ->
                group.category.value == item.productCategory.value && group.productsIds.contains(item.productId)
            }

            // Missing response lists become empty lists, description becomes a single space,
            // specificity an empty string and maxReplacementsCount 0. The allergen and property
            // maps are rebuilt for each combo item from the unfiltered response, so fast-menu
            // items are included, and a repeated productId keeps its last entry.
            AdditionalMenuItemDb(
                mProductId = item.productId,
                mMenuItemId = item.menuItemId,
                menuType = menuType,

                mName = item.name,
                productGroupId = group?.id,
                productGroupName = group?.name,
                menuItemProductGroupsList = productGroups.filter { group ->
                    group.productsIds.contains(item.productId)
                }.map { it.toDb() },

                mMenuCategory = item.menuCategory.value,
                mProductCategory = item.productCategory.value,
                mDescription = item.description ?: " ",
                allergens = item.allergens,
                mSmallImageSrc = item.mobileSmallImageSrc,
                mLargeImageSrc = item.mobileLargeImageSrc,

                mPrice = item.price.toDb(),
                mProductGroupsIds = item.productGroupsIds ?: emptyList(),
                mComboCompositionItems = item.comboItems?.let { comboItems ->
                    ComboCompositionItemsMapper.fromResponse(
                        response = comboItems,
                        productGroups = productGroups,
                        mapOfProductIdAndAllergens = response.associate { it.productId to it.allergens },
                        productProperties = response.associate { it.productId to it.productProperties },
                        menuType = menuType,
                    )
                } ?: emptyList(),
                mMaxReplacementsCount = item.maxReplacementsCount ?: 0,
                mProductFilterIds = item.productFilters?.toDb() ?: emptyList(),
                mProductProperties = item.productProperties?.toDb(),
                mSpecificity = item.specificity ?: "",
                preferenceLevel = item.preferenceLevel,
                stickers = item.stickers.map { it.toDb() },
                mIsFavorite = favoriteProductIds.contains(item.productId),
                stoppedType = item.availability.type.value,
                availableUnitIds = item.availability.availableUnitIds ?: emptyList(),
                stopListUnitIds = item.availability.stoppedUnitIds ?: emptyList(),
            )
        }
    }
}
