/*
 * Collects favourite menu items and, for each emitted list, sets the current UI state's favourites
 * to a Compose snapshot state list copied from that list.
 */
package menu.presentation.menu

import androidx.compose.runtime.toMutableStateList
import domain.basic.models.items.MenuItemEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FavouritesCollector(
    private val viewModel: MenuViewModel
) : FlowCollector<List<MenuItemEntity>> {
    override suspend fun emit(list: List<MenuItemEntity>) {
        viewModel._uiState.update {
            it.apply { favouriteMenuItemEntities = list.toMutableStateList() }
        }
    }
}
