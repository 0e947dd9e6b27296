package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

/** Passes the tapped item to the unit-selection callback. */
internal data class UnitSelectTap(internal val goUnitSelect: (MenuItemEntity) -> Unit, internal val item: MenuItemEntity) : Function0<Unit> {
  /**
   * Always forwards the item fixed at construction, never a later one.
   */
  override fun invoke() = goUnitSelect(item)
}
