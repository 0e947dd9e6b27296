/*
 * Labels the main button "В корзину" with the set's price, or "Недоступно" when the set is fully
 * stopped.
 */
package menuItems.presentation.set

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import themes.colors.BuzzColors

@Composable
internal fun RowScope.MenuItemSetScreenMainButtonText(uiState: UiState) {
    // A set that is only partly stopped still shows the price, but in dark grey rather than the
    // background colour.
    Text(
        text = if (uiState.isFullyStopped) "Недоступно" else "В корзину ${uiState.priceEntity}",
        color = if (uiState.isStopped || uiState.isFullyStopped) BuzzColors.darkGrey
        else MaterialTheme.colors.background
    )
}
