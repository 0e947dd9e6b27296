/*
 * Replaces tradeIds in _menuUiState with the given ids, converted to an immutable list, through an
 * atomic update.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

internal class TradeIdsUpdater(
    private val model: MenuViewModel
) {
    suspend fun invoke(ids: List<String>) {
        model._menuUiState.update {
            it.copy(tradeIds = ids.toImmutableList())
        }
    }
}
