/*
 * Keeps the client's favourite products in step between the remote client API and the local Realm
 * menu store. Server calls run on the IO dispatcher through safeApiSuspendResult, and an error
 * status is turned into an Entity error by toEntity with a fixed fallback message. The favourite
 * mark itself is the isFavorite flag on local menu item records; the read methods take their data
 * from that store. changeFavoriteStatus writes the local flag first and then calls the server.
 */
package data.impl.repositories

import backend.lanritec.api.ClientApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.MenuRealmDataSource

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.menu.MenuCategory
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.MenuRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavouriteProductsRepositoryImpl(
    private val clientApi: ClientApi,
    private val menuRealmDataSource: MenuRealmDataSource,
    private val dispatchers: CoroutineDispatchers,
    errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(MenuRepository::class.java.toString(), errorHandlerManager), FavouriteProductsRepository {

    override suspend fun addClientFavoriteProduct(productId: String): Entity<Unit> = withContext(dispatchers.io()) {
        val result = safeApiSuspendResult { clientApi.addClientFavoriteProduct(productId) }
        when (result) {
            is ResponseStatus.Success -> {
                Entity.Success(Unit)
            }

            is ResponseStatus.Error -> {
                result.toEntity("Не удалось добавить продукт в избранное")
            }
        }
    }

    override suspend fun removeClientFavoriteProduct(productId: String): Entity<Unit> = withContext(dispatchers.io()) {
        val result = safeApiSuspendResult { clientApi.removeClientFavoriteProduct(productId) }
        when (result) {
            is ResponseStatus.Success -> {
                Entity.Success(Unit)
            }

            is ResponseStatus.Error -> {
                result.toEntity("Не удалось убрать продукт из избранных")
            }
        }
    }

    /**
     * Only the local store changes here, and the server is not contacted. Several records can
     * share one product id, so every record returned gets the new flag before all of them are
     * saved in one call.
     */
    override fun updateMenuItemFavoriteStatus(productId: String, isFavorite: Boolean) {
        val menuItemsDb = menuRealmDataSource.getMenuItemsByProductId(productId)
        menuItemsDb.forEach { menuItemDb ->
            menuItemDb.isFavorite = isFavorite
        }
        menuRealmDataSource.updateMenuItemsFavouriteStatus(menuItemsDb)
    }

    override suspend fun loadClientFavoriteProducts(): Entity<Unit> = withContext(dispatchers.io()) {
        val response = safeApiSuspendResult { clientApi.getClientFavoriteProducts() }
        when (response) {
            is ResponseStatus.Success -> {
                // Only items named in the response are set to favourite. Items already favourite
                // locally but absent from the response keep their flag.
                val menuItems = menuRealmDataSource.getMenuItemsByProductIds(response.data)
                // apply changes each record and returns the same object, so updatedMenuItems holds
                // the very records read above, now flagged.
                val updatedMenuItems = menuItems.map { menuItem ->
                    menuItem.apply { isFavorite = true }
                }

                menuRealmDataSource.updateMenuItemsFavouriteStatus(updatedMenuItems)
                Entity.Success(Unit)
            }

            is ResponseStatus.Error -> {
                response.toEntity("Ошибка загрузки избранных продуктов")
            }
        }
    }

    override fun getFavoriteMenuItems(): List<MenuItemEntity> {
        return menuRealmDataSource.getFavoriteMenuItems().asEntity()
    }

    override fun getFavoriteMenuItemsAsync(): Entity<List<MenuItemEntity>> {
        val favoriteMenuItems = menuRealmDataSource.getFavoriteMenuItems()
        // This map is not the collection map: its result is an Entity. Any Entity.Error is
        // replaced by BadWorkException with a fixed message, so the original error is not passed
        // on.
        val entity = map { favoriteMenuItems.asEntity() }
        return when (entity) {
            is Entity.Success -> Entity.Success(entity.data)
            is Entity.Error -> Entity.Error.BadWorkException("Произошла ошибка при загрузке избранных товаров")
        }
    }

    /**
     * Each emission of the Realm flow runs through all three steps. Of the favourites, an item is
     * kept only if its category value is in MenuCategory.categories and its menuItemType equals
     * menuType.
     */
    override fun getFavoriteMenuItemsAsyncFlow(menuType: MenuType): Flow<List<MenuItemEntity>> {
        return menuRealmDataSource.getFavoriteMenuItemsFlow()
            .map { items -> items.asEntity() }
            .map { items -> items.filter { it.menuCategory.value in MenuCategory.categories } }
            .map { items -> items.filter { it.menuItemType == menuType } }
    }

    /**
     * The local flag is set before the server call and is not rolled back if that call fails, so
     * the returned Entity reflects only the server result. The local write runs on the caller's
     * context, not the IO dispatcher.
     */
    override suspend fun changeFavoriteStatus(productId: String, isFavorite: Boolean): Entity<Unit> {
        updateMenuItemFavoriteStatus(productId, isFavorite)
        return if (isFavorite) {
            addClientFavoriteProduct(productId)
        } else {
            removeClientFavoriteProduct(productId)
        }
    }

    /**
     * This clears the flag on every locally favourite item in one save, without telling the
     * server.
     */
    override fun resetFavoriteMenuItems() {
        val favoriteMenuItems = menuRealmDataSource.getFavoriteMenuItems()
        val updatedMenuItems = favoriteMenuItems.map { menuItem ->
            menuItem.apply { isFavorite = false }
        }

        menuRealmDataSource.updateMenuItemsFavouriteStatus(updatedMenuItems)
    }
}
