/*
 * Reacts to a locality entity by starting a reload of stories, then city, and then syncing menu
 * items, in that order.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import common.domain.entity.Entity
import domain.basic.models.localities.LocalityEntity

internal class LocalityHandler(
    private val model: MenuViewModel
) {
    suspend fun invoke(
        entity: Entity<LocalityEntity>
    ) {
        model.loadStories()
        model.loadCity()
        model.syncMenuItems()
    }
}
