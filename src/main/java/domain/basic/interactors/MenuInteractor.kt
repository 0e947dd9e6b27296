/*
 * Declares menu syncing, filtered menu items and favorites per menu type as flows, and checks for
 * active filters as a value or a flow.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import kotlinx.coroutines.flow.Flow

interface MenuInteractor {

    suspend fun syncMenuItems(): Entity<Unit>

    val filteredMenuItems: Flow<List<MenuItemEntity>>

    fun getFavoriteMainMenuAsyncFlow(menuType: MenuType): Flow<List<MenuItemEntity>>

    fun haveAnyFilters(): Boolean

    fun haveAnyFiltersFlow(): Flow<Boolean>
}
