/*
 * Builds the add-to-cart button content from UiState. A fully stopped item shows "Недоступно",
 * otherwise "В корзину" plus the price. The text is dark grey when stopped or fully stopped, else
 * the theme background.
 */
package menuItems.presentation.roll

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import domain.basic.models.items.MenuItemEntity
import themes.colors.BuzzColors

/**
 * Example: isStopped true and isFullyStopped false keeps the price label but turns it dark grey.
 */
internal fun menuItemRollButtonText(
    uiState: UiState,
    menuItemEntity: MenuItemEntity
): @Composable (RowScope.() -> Unit) = {

    Text(
        text = if (uiState.isFullyStopped) "Недоступно"
        else "В корзину ${menuItemEntity.priceEntity}",
        color = if (uiState.isStopped || uiState.isFullyStopped) BuzzColors.darkGrey
        else MaterialTheme.colors.background
    )
}
