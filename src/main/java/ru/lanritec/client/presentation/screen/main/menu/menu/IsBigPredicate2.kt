/*
 * Predicate over menu items that returns true exactly when the item's isBig flag is set.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal object IsBigPredicate2 : (MenuItemEntity) -> Boolean {
    override fun invoke(item: MenuItemEntity): Boolean {
        return item.isBig
    }
}
