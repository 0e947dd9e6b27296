/*
 * Declares the local menu cache for main menu items, additional menu items and favourites, each
 * readable as a snapshot list or observed as a Flow. Writes take whole lists and report via
 * Entity, except the favourite-status update, which returns nothing.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.dbmodels.MenuCategoryDb
import database.realm.models.dbmodels.ProductCategoryDb
import database.realm.models.menu.AdditionalMenuItemDb
import database.realm.models.menu.MenuItemDb
import kotlinx.coroutines.flow.Flow

interface MenuRealmDataSource {
    fun getMenuItems(): List<MenuItemDb>

    fun setMenuItems(menuItems: List<MenuItemDb>): Entity<Unit>

    fun updateMenuItemsFavouriteStatus(menuItems: List<MenuItemDb>)

    fun clearMenuCache(): Entity<Unit>

    /**
     * The plural lookups by product id return every matching item, while the singular one returns
     * an item or null.
     */
    fun getMenuItemsByProductIds(productIds: List<String>): List<MenuItemDb>
    fun getMenuItemsByProductId(productId: String): List<MenuItemDb>
    fun getMenuItemByProductId(productId: String): MenuItemDb?
    fun getAdditionalMenuItems(): List<AdditionalMenuItemDb>
    fun getAdditionalMenuFlow(): Flow<List<AdditionalMenuItemDb>>

    fun setAdditionalMenuItems(additionalMenuItems: List<AdditionalMenuItemDb>): Entity<Unit>
    fun getMainMenuFlow(): Flow<List<MenuItemDb>>
    fun getFavoriteMenuItemsFlow(): Flow<List<MenuItemDb>>
    fun getFavoriteMenuItems(): List<MenuItemDb>
    /**
     * These two filter the main menu, one by menu category and one by product category.
     */
    fun getMainMenuByMenuCategory(menuCategory: MenuCategoryDb): List<MenuItemDb>
    fun getMainMenuByProductCategory(productCategory: ProductCategoryDb): List<MenuItemDb>
}
