/*
 * Favourite status is set and read through plain calls. The suspending calls add, remove, load or
 * change a client's favourite products and return Entity<Unit>.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import kotlinx.coroutines.flow.Flow

interface FavouriteProductsRepository {
    fun updateMenuItemFavoriteStatus(productId: String, isFavorite: Boolean)
    fun getFavoriteMenuItems(): List<MenuItemEntity>
    fun getFavoriteMenuItemsAsync(): Entity<List<MenuItemEntity>>
    /**
     * Only this getter takes a MenuType; the two snapshot getters take none.
     */
    fun getFavoriteMenuItemsAsyncFlow(menuType: MenuType): Flow<List<MenuItemEntity>>
    fun resetFavoriteMenuItems()
    suspend fun addClientFavoriteProduct(productId: String): Entity<Unit>
    suspend fun removeClientFavoriteProduct(productId: String): Entity<Unit>
    suspend fun loadClientFavoriteProducts(): Entity<Unit>
    suspend fun changeFavoriteStatus(productId: String, isFavorite: Boolean): Entity<Unit>
}
