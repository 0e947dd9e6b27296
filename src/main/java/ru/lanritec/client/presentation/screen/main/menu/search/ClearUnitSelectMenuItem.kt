/*
 * Sets the view model's unit selection menu item back to null.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

internal suspend fun clearUnitSelectMenuItem(
    viewModel: SearchViewModel
) {
    viewModel.updateUnitSelectMenuItem(
        null
    )
}
