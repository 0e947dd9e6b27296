/*
 * Loads a combo item into the UI state, starts observing its replacements, restores saved
 * replacements on first launch, and then sets the stop flags.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import domain.basic.models.menu.isFullyStopped
import domain.basic.models.menu.isStopped
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Загружает информацию о продукте, запускает наблюдение за заменами и определяет, остановлен ли продукт
 */
internal suspend fun MenuItemSetViewModel.load(
    productId: String,
    position: String?,
    firstLaunch: Boolean,
) {
    // A null result ends the function before any state is changed.
    val entity = loadComboItem(productId) ?: return
    _uiState.update {
        it.copy(menuItem = entity, replacements = it.replacements?.toPersistentList())
    }
    mutex.withLock {
        observeReplacementsJob = observeReplacements(entity)
    }
    if (position != null && firstLaunch) {
        restoreReplacements(productId, position)
    }
    // Uses the tradeObjectId currently in uiState, so the flags reflect whatever delivery
    // selection was applied before this point.
    _uiState.update {
        it.copy(
            productStopped = entity.isStopped(tradeObjectId = uiState.value.tradeObjectId),
            productWholeStopped = entity.isFullyStopped(),
        )
    }
}
