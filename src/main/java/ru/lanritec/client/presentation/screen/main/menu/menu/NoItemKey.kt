package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

/** Default key lambda: gives no key for an item. */
internal object NoItemKey : (MenuItemEntity) -> Any? {
    /**
     * A null key makes the grid fall back to position-based keys.
     */
    override fun invoke(item: MenuItemEntity) = null
}
