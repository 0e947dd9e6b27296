package menu.presentation.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import customComponents.Divider
import me.onebone.toolbar.CollapsingToolbarScope
import menu.presentation.MenuTypeSwitcherMenuSector
import menu.presentation.StoriesMenuSector

/**
 * The collapsing part of the menu: the delivery / restaurant switch over the stories. The empty
 * Box is pinned so it stays put while the toolbar collapses; the Column keeps to the bottom end in
 * both states.
 */
@Composable
internal fun CollapsingToolbarScope.MenuToolbar(
    viewModel: MenuViewModel,
    menuUiState: MenuUiState,
    uiState: UiState,
) {
    Box(modifier = Modifier.pin())
    Column(
        modifier = Modifier.road(Alignment.BottomEnd, Alignment.BottomEnd),
    ) {
        MenuTypeSwitcherMenuSector(
            onDeliveryClick = viewModel::goSelectDelivery,
            onDeliveryTabClick = viewModel::selectDeliveryTab,
            onRestaurantClick = viewModel::goSelectRestaurant,
            onRestaurantTabClick = viewModel::selectRestaurantTab,
            menuMode = menuUiState.menuMode,
            text = menuUiState.orderText,
        )
        // Inset 16 dp on each side so the divider is shorter than the full width.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        StoriesMenuSector(
            stories = uiState.stories,
            onSelectPromo = viewModel::onSelectPromo,
        )
    }
}
