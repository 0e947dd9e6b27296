/*
 * Holds fixed composable lambdas for the menu filter screen. Two row-scoped lambdas draw matching
 * centered, bold, black 14 labels from string resources, and a third draws MenuFilterScreen filled
 * with sample data. None of them keeps state, so each can be passed to any slot that expects a
 * composable of the same type.
 */
package menuFilter.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import domain.basic.models.filters.ProductFilterEntity
import kotlinx.collections.immutable.persistentListOf
import ru.lanritec.features.menuFilter.presentation.R
import themes.AppResources

/**
 * Shows the reset-filters string with 8 dp of horizontal and 4 dp of vertical padding; the style
 * is copied from the shared bold 14 typography with only its color set to black.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id =ru.lanritec.features.menuFilter.presentation.R.string.filter_screen_reset_filters),
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp,
        ),
        textAlign = TextAlign.Center,
        style = AppResources.typography.bold.b14.copy(
            color = Color.Black,
        ),
    )
}

/**
 * Uses the same padding, alignment and style as lambda1, so the two labels stay visually matched;
 * only the string resource differs.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.filter_screen_apply_filters),
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 4.dp,
        ),
        textAlign = TextAlign.Center,
        style = AppResources.typography.bold.b14.copy(
            color = Color.Black,
        )
    )
}

/**
 * Renders MenuFilterScreen at full size with three sample filters, of which only the second is
 * checked. All callbacks are empty, so toggling, clearing, saving or going back changes nothing.
 */
internal val lambda3: @Composable () -> Unit = {
    MenuFilterScreen(
        modifier = Modifier.fillMaxSize(),
        menuFilterUiState = UiState(
            filters = persistentListOf(
                ProductFilterEntity(
                    id = "1",
                    title = "test1",
                    count = 0,
                    price = 0,
                    image = "Black",
                    isChecked = false
                ),
                ProductFilterEntity(
                    id = "2",
                    title = "test2",
                    count = 0,
                    price = 0,
                    image = "Black",
                    isChecked = true
                ),
                ProductFilterEntity(
                    id = "3",
                    title = "test3",
                    count = 0,
                    price = 0,
                    image = "Black",
                    isChecked = false
                )
            ),
        ),
        changeFilter = { },
        navigateBack = { },
        clearFilters = { },
        saveFilters = { }
    )
}
