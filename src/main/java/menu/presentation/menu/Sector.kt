/*
 * One category's menu items with the start index applyMenuItems computes for that category.
 */
package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.menu.MenuCategory

data class Sector(
    val startIndex: Int,
    val category: MenuCategory,
    val items: List<MenuItemEntity>
)
