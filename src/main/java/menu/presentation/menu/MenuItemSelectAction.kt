/*
 * Click callback that routes a menu item by the menu mode read at click time: Delivery goes to the
 * view model's delivery selection, and Restaurant goes to the supplied goUnitSelect.
 */
package menu.presentation.menu

import androidx.compose.runtime.State
import domain.basic.models.items.MenuItemEntity

class MenuItemSelectAction(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val menuUiState: State<MenuUiState>,
) : () -> Unit {
    override fun invoke() {
        val observer: () -> Unit = when (menuUiState.value.menuMode) {
            is MenuMode.Delivery -> ({ viewModel.goSelectDelivery(item) })
            is MenuMode.Restaurant -> ({ goUnitSelect(item) })
        }
        observer()
    }
}
