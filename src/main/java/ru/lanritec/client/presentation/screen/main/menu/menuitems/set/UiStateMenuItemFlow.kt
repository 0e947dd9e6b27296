package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import domain.basic.models.items.MenuItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import menuItems.presentation.set.UiState

/**
 * Класс-обертка для создания потока значений [MenuItemEntity] из потока состояния [UiState]
 *
 * @param upstream используется для получения состояния и последующего маппинга в поток [MenuItemEntity]
 *
 * @see collect
 */
class UiStateMenuItemFlow(
    private val upstream: Flow<UiState>,
) : Flow<MenuItemEntity?> {

    override suspend fun collect(collector: FlowCollector<MenuItemEntity?>) {
        // Each collector collects upstream anew. Every state emits its menuItem, even when it is
        // null or unchanged.
        upstream.collect {
            collector.emit(it.menuItem)
        }
    }
}
