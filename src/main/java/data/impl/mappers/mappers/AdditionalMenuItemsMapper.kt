package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.MenuItemResponse
import backend.lanritec.dto.menu.response.ProductGroupResponse
import database.realm.models.menu.AdditionalMenuItemDb

object AdditionalMenuItemsMapper {

    fun toDb(
        response: List<MenuItemResponse>,
        productGroups: List<ProductGroupResponse>,
        favoriteProductIds: List<String>,
        menuType: Int,
    ): List<AdditionalMenuItemDb> {

        // Fast-menu items are skipped. productGroupId and productGroupName come from the first
        // group matching both the product's category and id; menuItemProductGroups keeps every
        // group holding the product, whatever its category.
        return response.filter { !it.isFastMenu }.mapNotNull { item ->
            val group = productGroups.firstOrNull { group ->
                group.category.value == item.productCategory.value && group.productsIds.contains(item.productId)
            }

            // Missing optional fields become empty lists, 0 or "", and a missing description
            // becomes a single space. Combo allergens and properties are looked up by productId
            // across the whole response, fast-menu items included; with duplicate productIds,
            // associate keeps the last.
            AdditionalMenuItemDb(
                productId =item.productId,
                menuItemId = item.menuItemId,
                menuType = menuType,

                name = item.name,
                productGroupId = group?.id,
                productGroupName = group?.name,
                menuItemProductGroups = productGroups.filter { group ->
                    group.productsIds.contains(item.productId)
                }.map { it.toDb() },

                menuCategory = item.menuCategory.value,
                productCategory = item.productCategory.value,
                description = item.description ?: " ",
                allergens = item.allergens,
                smallImageSrc = item.mobileSmallImageSrc,
                largeImageSrc = item.mobileLargeImageSrc,

                price = item.price.toDb(),
                productGroupsIds = item.productGroupsIds ?: emptyList(),
                comboCompositionItems = item.comboItems?.let { comboItems ->
                    ComboCompositionItemsMapper.fromResponse(
                        response = comboItems,
                        productGroups = productGroups,
                        menuItemProductAllergens = response.associate { it.productId to it.allergens },
                        menuItemProductProperties = response.associate { it.productId to it.productProperties },
                        menuType = menuType,
                    )
                } ?: emptyList(),
                maxReplacementsCount = item.maxReplacementsCount ?: 0,
                productFilterIds = item.productFilters?.toDb() ?: emptyList(),
                productProperties = item.productProperties?.toDb(),
                specificity = item.specificity ?: "",
                preferenceLevel = item.preferenceLevel,
                stickers = item.stickers.map { it.toDb() },
                isFavorite = favoriteProductIds.contains(item.productId),
                availabilityTypeNumber = item.availability.type.value,
                availableUnitIds = item.availability.availableUnitIds ?: emptyList(),
                stopListUnitIds = item.availability.stoppedUnitIds ?: emptyList(),
            )
        }
    }
}
