/*
 * Click handler for one menu item that routes by the current menu mode: delivery mode asks the
 * view model to select delivery for the item, while restaurant mode calls goUnitSelect.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.runtime.State
import domain.basic.models.menu.MenuItemEntity

class SelectMenuItemClick(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val menuUiState: State<MenuUiState>
): () -> Unit {
    override fun invoke() {
        when(readMenuUiState(menuUiState).menuMode) {
            is MenuMode.Delivery -> viewModel.goSelectDelivery(item)
            is MenuMode.Restaurant -> goUnitSelect(item)
        }
    }
}
