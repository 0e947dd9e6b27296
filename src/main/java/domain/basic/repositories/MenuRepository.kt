/*
 * Contract for the menu: filters, main and additional menus, and item lookups. syncMenuItems is
 * the only suspending call and takes a locality id and an authorization flag. The rest return at
 * once, as bare lists, Entity-wrapped lists or Flows.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.filters.FiltersEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    fun getFilters(): Entity<FiltersEntity>
    fun getFiltersFlow(): Flow<FiltersEntity>
    fun setFilters(filtersEntity: FiltersEntity)
    fun getMenu(): Entity<List<MenuItemEntity>>
    /**
     * The single-item lookups return MenuItemEntity? rather than Entity, so callers handle absence
     * with a null check.
     */
    fun getMenuItemByProductId(id: String): MenuItemEntity?
    fun getMenuItemByProductIdAndOrderTypeEntity(id: String, orderTypeEntity: OrderTypeEntity): MenuItemEntity?
    fun getMenuItemByProductIdAndMenuType(id: String, menuType: MenuType): MenuItemEntity?
    fun getMenuItemsByProductIds(ids: List<String>): Entity<List<MenuItemEntity>>
    fun clearMenuCache(): Entity<Unit>
    /**
     * Paired with an Async variant that wraps the same query in Entity; this one returns a bare
     * list.
     */
    fun getMainMenuByMenuCategory(menuCategory: MenuCategory): List<MenuItemEntity>
    fun getMainMenuByMenuCategoryAsync(menuCategory: MenuCategory): Entity<List<MenuItemEntity>>
    fun getMainMenuByProductCategory(productCategory: ProductCategory): List<MenuItemEntity>
    fun getMainMenuFlow(): Flow<List<MenuItemEntity>>
    fun getAdditionalMenu(): Entity<List<MenuItemEntity>>
    /**
     * Takes isAuthorized along with the locality id, so the sync depends on whether the client is
     * signed in.
     */
    suspend fun syncMenuItems(localityId: String, isAuthorized: Boolean): Entity<Unit>
    fun getAdditionalMenuFlow(): Flow<List<MenuItemEntity>>
}
