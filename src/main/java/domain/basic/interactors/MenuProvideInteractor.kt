/*
 * Declares menu lookups by category, by a list of product ids, and by a single product id with or
 * without a menu type. It also reads a combo's composition from a menu item.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.menu.ProductCategory

interface MenuProvideInteractor {

    fun getMenu(category: ProductCategory): List<MenuItemEntity>

    suspend fun getMenuItemsByProductIds(productIds: List<String>): Entity<List<MenuItemEntity>>

    /**
     * Returns a non-null item, unlike getMenuItemByProductId, which suspends and may return null.
     */
    fun getMenuItemByProductIdAndMenuType(productId: String, menuType: MenuType): MenuItemEntity

    suspend fun getMenuItemByProductId(productId: String): MenuItemEntity?

    suspend fun getComboCompositionFromMenuItem(
        menuProductId: String,
        comboProductId: String
    ): ComboCompositionItem?

}
