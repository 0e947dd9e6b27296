package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.onebone.toolbar.CollapsingToolbarScope

import ru.lanritec.client.presentation.common.divider
import ru.lanritec.client.presentation.screen.main.menu.MenuTypeSwitcherMenuSector
import ru.lanritec.client.presentation.screen.main.menu.StoriesMenuSector

class MenuScreenCollapsingContent(
    private val viewModel: MenuViewModel,
    private val menuUiState: State<MenuUiState>,
    private val uiState: State<UiState>
) {

    @Composable
    fun CollapsingToolbarScope.invoke() {
        // Pinned child: it stays in place while the toolbar collapses or expands.
        Box(
            modifier = Modifier
                .pin()
        )
        // Both road alignments are BottomEnd, so the column sits at the bottom end whether
        // collapsed or expanded.
        Column(
            modifier = Modifier
                .road(Alignment.BottomEnd, Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Reading the .value of each State here makes this content recompose when it changes.
            // remember keyed on viewModel keeps the same bound references until viewModel changes.
            MenuTypeSwitcherMenuSector(
                menuMode = menuUiState.value.menuMode,
                goSelectDelivery = remember(viewModel) { viewModel::goSelectDelivery },
                selectDeliveryTab = remember(viewModel) { viewModel::selectDeliveryTab },
                goSelectRestaurant = remember(viewModel) { viewModel::goSelectRestaurant },
                selectRestaurantTab = remember(viewModel) { viewModel::selectRestaurantTab },
                orderText = menuUiState.value.orderText
            )
            divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            StoriesMenuSector(
                stories = uiState.value.stories,
                onSelectPromo = remember(viewModel) { viewModel::onSelectPromo }
            )
        }
    }
}
