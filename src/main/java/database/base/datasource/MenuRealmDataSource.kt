/*
 * Internal contract for the cached menu: main items, additional items and favourites, each
 * readable as a one-off list or as a Flow. MenuItemDb lists can also be filtered by one product
 * id, a list of ids, a product category or a menu category.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.dbmodels.MenuCategoryDb
import database.models.dbmodels.ProductCategoryDb
import database.models.menu.AdditionalMenuItemDb
import database.models.menu.MenuItemDb

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

internal interface MenuRealmDataSource {
    fun getMenuItems(): List<MenuItemDb>

    fun getMainMenuFlow(): Flow<List<MenuItemDb>>
    fun getAdditionalMenuFlow(): Flow<List<AdditionalMenuItemDb>>
    fun getFavoriteMenuItemsFlow(): Flow<List<MenuItemDb>>

    fun getMenuItemsByProductId(productId: String): List<MenuItemDb>
    /**
     * Unlike getMenuItemsByProductId, this returns a single non-null MenuItemDb rather than a
     * list.
     */
    fun getMenuItemByProductId(productId: String): MenuItemDb
    fun getMenuItemsByProductIds(productIds: List<String>): List<MenuItemDb>
    fun getMainMenuByProductCategory(productCategory: ProductCategoryDb): List<MenuItemDb>
    fun getMainMenuByMenuCategory(menuCategory: MenuCategoryDb): List<MenuItemDb>
    fun getAdditionalMenuItems(): List<AdditionalMenuItemDb>
    fun getFavoriteMenuItems(): List<MenuItemDb>

    fun setMenuItems(menuItems: List<MenuItemDb>): Entity<Unit>
    fun setAdditionalMenuItems(additionalMenuItems: List<AdditionalMenuItemDb>): Entity<Unit>

    fun clearMenuCache(): Entity<Unit>
    /**
     * Returns nothing, unlike the other writes here, which report an Entity<Unit>.
     */
    fun updateMenuItemsFavouriteStatus(menuItems: List<MenuItemDb>)
}
