/*
 * Builds a message from the item's product name and shows it as a snackbar, suspending until it is
 * dismissed.
 */
package search.presentation

import androidx.compose.material.SnackbarHostState
import domain.basic.models.items.MenuItemEntity

suspend fun showAddedToCartSnackbar(
    menuItem: MenuItemEntity,
    snackbarHostState: SnackbarHostState
) {
    val text = menuItem.productName + " добавлен в корзину"
    snackbarHostState.showSnackbar(text)
}
