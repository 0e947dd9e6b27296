/*
 * Shows a screen where the user ticks ingredient filters in a two-column grid, then clears or
 * saves them. The entry composable gets its view model from Hilt and collects its UI state. It
 * wraps the screen in a decorator that turns the model's navigation destinations into calls to the
 * caller. The stateless screen only draws the given state and forwards taps to the model's
 * methods, passed in as references.
 */
package menuFilter.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import customComponents.topAppBars.SimpleTopAppBar

import domain.basic.models.filters.ProductFilterEntity

import menuFilter.presentation.screen.items.FilterItem
import menuFilter.presentation.screen.navigation.MenuFilterNavDestinations

import ru.lanritec.features.menuFilter.presentation.R

import themes.AppResources
import themes.CompositionLocalWrapper

import tools.DevicePreviews

import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * The caller supplies navigateBack. The model defaults to a Hilt-scoped instance, so tests or
 * previews can pass their own.
 */
@Composable
fun MenuFilterEntryScreen(
    model: MenuFilterViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // collectAsState recomposes this function each time the model's state flow emits a new
    // UiState.
    val uiState by model.uiState.collectAsState()

    // The decorator gets the same model instance as the content. It also gets the destination
    // handler, so navigation requests from the model reach the caller through here.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        navDestinationsActions = { destination ->
            when (destination) {
                // Default triggers nothing, so emitting it leaves the screen where it is.
                MenuFilterNavDestinations.Default -> {}
                // PopBackStack is the only destination that calls the caller's navigateBack.
                MenuFilterNavDestinations.PopBackStack -> navigateBack()
            }
        },
    ) {
        // The top-bar back arrow calls model::navigateBack, not the outer navigateBack. Leaving
        // the screen therefore goes through the model and the destination handler above.
        MenuFilterScreen(
            modifier = Modifier
                .imePadding()
                .fillMaxSize(),
            menuFilterUiState = uiState,
            changeFilter = model::changeFilter,
            clearFilters = model::clearFilters,
            saveFilters = model::saveFilters,
            navigateBack = model::navigateBack
        )
    }
}

/**
 * Holds no state of its own. Every value comes from menuFilterUiState and every action goes out
 * through the four callbacks, so it can be driven with any UiState.
 */
@Composable
fun MenuFilterScreen(
    modifier: Modifier = Modifier,
    menuFilterUiState: UiState,
    changeFilter: (ProductFilterEntity) -> Unit,
    clearFilters: () -> Unit,
    saveFilters: () -> Unit,
    navigateBack: () -> Unit
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            SimpleTopAppBar(
                R.string.filter_screen_top_bar_title,
                AppResources.drawables.iconBack,
                navigateBack,
                true
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(1f)
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                text = stringResource(R.string.filter_screen_show_dishes_with_ingredients),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = Color.Black
            )
            // weight(1f) inside the Column gives the grid only the height left after the heading
            // and the button row. Without it the grid could push the buttons off screen. Items are
            // laid out in exactly two columns.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                columns = GridCells.Fixed(2),
            ) {
                // Keying by id keeps each cell's identity when the sorted list changes order. The
                // lazy grid rejects duplicate keys, so every id in sorted must be unique. onChange
                // ignores the new checked value and hands the whole item to changeFilter, leaving
                // the toggle logic to the receiver.
                items(items = menuFilterUiState.sorted, key = { it.id }) { item ->
                    FilterItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 32.dp),
                        filterItemName = item.name,
                        checked = item.isChecked,
                        onChange = { changeFilter(item) }
                    )
                }
            }
            // The grid takes the height left above the Row, so the buttons stay at the lower
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Both buttons use weight(1f), so they split the row's width equally after the 16
                // dp gap between them.
                Button(
                    onClick = clearFilters,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray),
                ) {
                    Text(
                        text = stringResource(id = R.string.filter_screen_button_clear_filters),
                        fontSize = 14.sp,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                }
                Button(
                    onClick = saveFilters,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = stringResource(id = R.string.filter_screen_button_save_filters),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
@DevicePreviews
fun MenuFilterScreenPreview() {
    CompositionLocalWrapper {

    }
}
