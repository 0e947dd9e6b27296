/*
 * When invoked with a locality entity, reloads stories and city, then syncs menu items, ignoring
 * the entity itself.
 */
package menu.presentation.menu

import common.domain.entity.Entity
import domain.basic.models.localities.LocalityEntity

class LocalityLoadedHandler(private val model: MenuViewModel) : suspend (Entity<LocalityEntity>) -> Unit {
    override suspend fun invoke(entity: Entity<LocalityEntity>) {
        model.loadStories()
        model.loadCity()
        model.syncMenuItems()
    }
}
