/*
 * Draws the cart button text inside a row: a fully stopped item shows an unavailable label, and
 * otherwise the add-to-cart label with the item price.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import domain.basic.models.menu.MenuItemEntity

import themes.colors.BuzzColors

@Composable
internal fun RowScope.CartButtonLabel(
  uiState: UiState,
  menuItemEntity: MenuItemEntity,
) {
  val text = if (uiState.isFullyStopped) "Недоступно" else "В корзину ${menuItemEntity.priceEntity}"
  // Either flag greys the text, so a merely stopped item keeps its price label but looks disabled.
  val textColor = if (!uiState.isStopped && !uiState.isFullyStopped) {
    MaterialTheme.colors.background
  } else {
    BuzzColors.DarkGrey
  }
  Text(
    text = text, 
    color = textColor
  )
}
