/*
 * Immutable screen state: combo replacement entries, empty by default, and a selected menu item,
 * null when nothing is selected.
 */
package menuItems.presentation.set.replace

import domain.basic.models.combo.ComboReplacementsListViewModelEntity
import domain.basic.models.items.MenuItemEntity

data class UiState(val items: List<ComboReplacementsListViewModelEntity> = emptyList(),
                            val selected: MenuItemEntity? = null)
