/*
 * Builds database menu item records for one menu type from a network response. Items flagged as
 * additional or fast menu are dropped first. Each remaining item is then matched to product
 * groups, marked favourite when its product id is in the given list, and given combo parts through
 * ComboCompositionItemsMapper. Missing optional fields get defaults: a single space for
 * description, an empty string for specificity, zero replacements and empty lists.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.MenuItemResponse
import backend.lanritec.dto.menu.response.ProductGroupResponse
import database.realm.models.menu.MenuItemDb

object MenuItemsMapper {

    fun toDb(
        response: List<MenuItemResponse>,
        productGroups: List<ProductGroupResponse>,
        favoriteProductIds: List<String>,
        menuType: Int
    ): List<MenuItemDb> {
        val filtered = response
            .filter { !it.isAdditionalMenu }
            .filter { !it.isFastMenu }

        return filtered.map { menuItem ->
            val productGroup = productGroups.find {
                // The primary group must match the item's product category and also list its
                // product id. find returns the first such group, so when two groups match, the
                // earlier one in productGroups wins; when none match, productGroupId and
                // productGroupName stay null.
                it.category.value == menuItem.productCategory.value && it.productsIds.contains(
                    menuItem.productId
                )
            }
            // Unlike the primary group, this list ignores category and keeps every group that
            // lists the product id.
            val productGroupsDb =
                productGroups.filter {
                    it.productsIds.contains(menuItem.productId)
                }.map { it.toDb() }
            // Both lookups are built from the whole response, including items filtered out above;
            // if a product id appears twice, associate keeps the last entry's value.
            val productAllergens = response.associate { it.productId to it.allergens }
            val productProperties = response.associate { it.productId to it.productProperties }
            MenuItemDb(
                productId = menuItem.productId,
                menuItemId = menuItem.menuItemId,
                menuType = menuType,
                name = menuItem.name,
                productGroupId = productGroup?.id,
                productGroupName = productGroup?.name,
                menuItemProductGroupsList = productGroupsDb,
                menuCategory = menuItem.menuCategory.value,
                productCategory = menuItem.productCategory.value,
                description = menuItem.description ?: " ",
                allergens = menuItem.allergens,
                smallImageSrc = menuItem.mobileSmallImageSrc,
                largeImageSrc = menuItem.mobileLargeImageSrc,
                price = menuItem.price.toDb(),
                productGroupsIds = menuItem.productGroupsIds ?: emptyList(),
                comboCompositionItems = menuItem.comboItems?.let {
                    ComboCompositionItemsMapper.fromResponse(
                        response = it,
                        productGroups = productGroups,
                        mapOfProductIdAndAllergens = productAllergens,
                        productProperties = productProperties,
                        menuType = menuType
                    )
                } ?: emptyList(),
                maxReplacementsCount = menuItem.maxReplacementsCount ?: 0,
                productFilterIds = menuItem.productFilters?.toDb() ?: emptyList(),
                productProperties = menuItem.productProperties?.toDb(),
                specificity = menuItem.specificity ?: "",
                isAdditionalMenu = menuItem.isAdditionalMenu,
                preferenceLevel = menuItem.preferenceLevel,
                stickers = menuItem.stickers.map { it.toDb() },
                isFavorite = favoriteProductIds.contains(menuItem.productId),
                stoppedType = menuItem.availability.type.value,
                availableUnitIds = menuItem.availability.availableUnitIds ?: emptyList(),
                stopListUnitIds = menuItem.availability.stoppedUnitIds ?: emptyList()
            )
        }
    }
}
