/*
 * Copies the authorized flag into the UI state and leaves every other field unchanged.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import kotlinx.coroutines.flow.update

/**
 * Применяет состояние авторизации к [_uiState]
 */
internal fun MenuItemSetViewModel.applySubscribeAuth(authorized: Boolean) {
    _uiState.update {
        it.copy(authorized = authorized)
    }
}
