/*
 * Suspend function object that shows a snackbar announcing that the given menu item was added to
 * the cart.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.material.SnackbarHostState

import domain.basic.models.menu.MenuItemEntity

internal class AddedToCartSnackbar(
    private val menuItem: MenuItemEntity,
    private val snackbarHostState: SnackbarHostState
) : suspend () -> Unit {
    override suspend fun invoke() {
        // showSnackbar suspends until the snackbar is dismissed.
        snackbarHostState.showSnackbar("${menuItem.name} добавлен в корзину")
    }
}
