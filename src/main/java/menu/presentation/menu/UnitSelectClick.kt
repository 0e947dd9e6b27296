package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

/** Passes the item to the unit-selection callback. */
internal data class UnitSelectClick(internal val goUnitSelect: (MenuItemEntity) -> Unit, internal val item: MenuItemEntity) :
  Function0<Unit> {
  /**
   * Each invocation calls goUnitSelect once; no deduplication happens here.
   */
  override fun invoke() = goUnitSelect(item)
}
