/*
 * Supplies the content of a collapsing toolbar on the menu screen: a pinned empty box, then a
 * column holding the delivery and restaurant switcher, a padded divider and the stories row. The
 * two State holders are passed to menuScreenMenuUiState and menuScreenUiState inside the content,
 * so state is read as the content composes. User actions go straight back to the view model
 * through method references, and invoke only forwards the toolbar scope, composer and change flags
 * to the stored lambda.
 */
package menu.presentation.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import customComponents.Divider
import me.onebone.toolbar.CollapsingToolbarScope
import menu.presentation.MenuTypeSwitcherMenuSector
import menu.presentation.StoriesMenuSector

internal class MenuScreenToolbarContent(
    private val viewModel: MenuViewModel,
    private val menuUiStateDelegate: State<MenuUiState>,
    private val uiStateDelegate: State<UiState>,
) : Function3<CollapsingToolbarScope, Composer?, Int, Unit> {
    /**
     * Modifier.road gives the column bottom-end alignment both collapsed and expanded, so it stays
     * anchored while the toolbar height changes.
     */
    private val content: @Composable CollapsingToolbarScope.() -> Unit = {
        Box(modifier = Modifier.pin())
        Column(
            modifier = Modifier.road(Alignment.BottomEnd, Alignment.BottomEnd),
        ) {
            // The four view model references choose or switch to delivery or restaurant, while
            // mode and order text both come from the menu state.
            MenuTypeSwitcherMenuSector(
                viewModel::goSelectDelivery,
                viewModel::selectDeliveryTab,
                viewModel::goSelectRestaurant,
                viewModel::selectRestaurantTab,
                menuScreenMenuUiState(menuUiStateDelegate).menuMode,
                menuScreenMenuUiState(menuUiStateDelegate).orderText,
            )
            Divider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            StoriesMenuSector(
                menuScreenUiState(uiStateDelegate).stories,
                viewModel::onSelectPromo,
            )
        }
    }

    // A composable lambda is compiled to take the composer and change flags as extra arguments.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: CollapsingToolbarScope,
        p2: Composer?,
        p3: Int,
    ) {
        (content as (CollapsingToolbarScope, Composer?, Int) -> Unit).invoke(p1, p2, p3)
    }
}
