/*
 * Renders the set button's label text, choosing its wording and colour from the stop flags on
 * UiState.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import themes.colors.BuzzColors

@Composable
internal fun RowScope.MenuItemSetButtonLabel(uiState: UiState) {
    // Only a fully stopped item replaces the price label with the unavailable text.
    val label = if (!uiState.isFullyStopped()) "В корзину ${uiState.priceEntity}" else "Недоступно"
    // A stopped but not fully stopped item keeps the price label yet gets dark grey; only an item
    // with neither flag gets the background colour.
    val color = if (uiState.isStopped().not() && uiState.isFullyStopped().not()) {
        MaterialTheme.colors.background
    } else BuzzColors.darkGrey
    Text(text = label, color = color)
}
