/*
 * Keeps a local Realm cache of the delivery and restaurant menus, the client's favourite products
 * and the product filters in step with the menu API, and serves menu and filter reads from that
 * cache. syncMenuItems is the only write path from the network: it fetches both menus and the
 * favourites, splits each menu's items into main and additional lists, writes them to the cache
 * and rebuilds the filters. The read methods never call the API, so they return only what the last
 * sync, or an explicit setFilters call, stored. Network results arrive as ResponseStatus and are
 * turned into Entity values, so callers see failures as data rather than exceptions.
 */
package data.impl.repositories

import backend.lanritec.api.ClientApi
import backend.lanritec.api.MenuApi
import backend.lanritec.dto.menu.response.EnumerableResponse
import backend.lanritec.dto.menu.response.MenuResponse
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.entity.anyFailed
import common.domain.entity.castTo
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.AdditionalMenuItemsMapper
import data.impl.mappers.mappers.FiltersMapper
import data.impl.mappers.mappers.MenuItemsMapper
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappers.toDb
import data.impl.mappers.mappers.toMenuItem
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.FiltersRealmDataSource
import database.realm.base.MenuRealmDataSource
import database.realm.models.menu.AdditionalMenuItemDb
import database.realm.models.menu.MenuItemDb

import domain.basic.models.filters.FiltersEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.menu.MenuCategory
import domain.basic.models.types.menu.ProductCategory
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.MenuRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The repository name passed to BaseRepository is the MenuRepository interface's class string, not
 * this implementation's. The API clients and Realm data sources are held for the repository's
 * lifetime and shared by all its methods.
 */
internal class MenuRepositoryImpl(
    private val menuApi: MenuApi,
    private val clientApi: ClientApi,
    private val menuRealmDataSource: MenuRealmDataSource,
    private val dispatchers: CoroutineDispatchers,
    private val filtersRealmDataSource: FiltersRealmDataSource,
    errorHandlerManager: ExceptionHandlerManager,
) : MenuRepository,
    BaseRepository(
        repository = MenuRepository::class.java.toString(),
        errorHandlerManager = errorHandlerManager,
    ) {

    /**
     * Runs on the IO dispatcher and returns the favourite product ids. A guest gets an empty
     * Success with no request made, so a guest's sync cannot fail because of favourites.
     */
    private suspend fun loadClientFavoriteProducts(isAuthorized: Boolean): Entity<List<String>> = withContext(dispatchers.io()) {
        if (!isAuthorized) return@withContext Entity.Success(emptyList<String>())

        // An API error becomes an Entity error carrying a user-facing message, which syncMenuItems
        // may later return as its own result.
        val clientFavoriteProducts: Entity<List<String>> =
            when (val response = safeApiSuspendResult { clientApi.getClientFavoriteProducts() }) {
                is ResponseStatus.Success -> Entity.Success(response.data)
                is ResponseStatus.Error -> response.toEntity(message = "Произошла ошибка при загрузке избранных товаров")
            }

        clientFavoriteProducts
    }

    /**
     * Fetches both menus in turn, then the favourites, then writes the main items, the additional
     * items and the filters, and only at the end picks which error, if any, to report. Because the
     * cache and filters are written before that choice, one menu loading still updates the cache
     * even when the method returns an error.
     */
    override suspend fun syncMenuItems(localityId: String, isAuthorized: Boolean): Entity<Unit> {
        return withContext(dispatchers.io()) {
            // Each menu request is wrapped on its own, so a failed delivery request does not stop
            // the restaurant request.
            val deliveryMenu: Entity<MenuResponse> = when (
                val result = safeApiSuspendResult {
                    menuApi.getMenu(
                        menuType = MenuType.DELIVERY.value,
                        localityId = localityId,
                    )
                }
            ) {
                is ResponseStatus.Success -> Entity.Success(result.data)
                is ResponseStatus.Error -> result.toEntity(message = "Произошла ошибка при загрузке меню")
            }
            val restaurantMenu: Entity<MenuResponse> = when (
                val result = safeApiSuspendResult {
                    menuApi.getMenu(
                        menuType = MenuType.RESTAURANT.value,
                        localityId = localityId,
                    )
                }
            ) {
                is ResponseStatus.Success -> Entity.Success(result.data)
                is ResponseStatus.Error -> result.toEntity(message = "Произошла ошибка при загрузке меню")
            }
            // A favourites failure is not fatal: its ids fall back to an empty list, so items are
            // stored without favourite marks, and the failure is reported at the end.
            val clientFavoriteProducts = loadClientFavoriteProducts(isAuthorized)

            val clientProductsFavoriteIds = when (clientFavoriteProducts) {
                is Entity.Success -> clientFavoriteProducts.data
                is Entity.Error -> emptyList()
            }

            // A failed menu gives empty item and group lists, so the mapping and price steps below
            // need no extra error checks.
            val deliveryMenuItems = when (deliveryMenu) {
                is Entity.Success -> deliveryMenu.data.menuItems
                is Entity.Error -> emptyList()
            }
            val deliveryMenuProductGroups = when (deliveryMenu) {
                is Entity.Success -> deliveryMenu.data.productGroups
                is Entity.Error -> emptyList()
            }

            val restaurantMenuItems = when (restaurantMenu) {
                is Entity.Success -> restaurantMenu.data.menuItems
                is Entity.Error -> emptyList()
            }
            val restaurantMenuProductGroups = when (restaurantMenu) {
                is Entity.Success -> restaurantMenu.data.productGroups
                is Entity.Error -> emptyList()
            }

            // Only items without the additional-menu flag go into the main list; the flagged ones
            // are mapped separately further down.
            val deliveryMenuItemsDb = map {
                MenuItemsMapper.toDb(
                    response = deliveryMenuItems.filter { !it.isAdditionalMenu },
                    productGroups = deliveryMenuProductGroups,
                    favoriteProductIds = clientProductsFavoriteIds,
                    menuType = MenuType.DELIVERY.value,
                )
            }

            val restaurantMenuItemsDb = map {
                MenuItemsMapper.toDb(
                    response = restaurantMenuItems.filter { !it.isAdditionalMenu },
                    productGroups = restaurantMenuProductGroups,
                    favoriteProductIds = clientProductsFavoriteIds,
                    menuType = MenuType.RESTAURANT.value,
                )
            }

            // Если одно из меню не загрузилось, его часть берётся из локального кэша
            val mainMenuItems = if (
                deliveryMenuItemsDb.isSucceed && restaurantMenuItemsDb.isSucceed &&
                    deliveryMenu.isSucceed && restaurantMenu.isSucceed
            ) {
                (deliveryMenuItemsDb as Entity.Success<List<MenuItemDb>>).data +
                    (restaurantMenuItemsDb as Entity.Success<List<MenuItemDb>>).data
            } else if (deliveryMenuItemsDb.isSucceed && deliveryMenu.isSucceed) {
                // Example: delivery loads and restaurant fails, so the new delivery items are
                // joined with the cached items of restaurant type, and the full write below keeps
                // the old restaurant menu instead of dropping it.
                val localRestaurantMenu = menuRealmDataSource.getMenuItems()
                    .filter { it.menuType == MenuType.RESTAURANT.value }
                (deliveryMenuItemsDb as Entity.Success<List<MenuItemDb>>).data + localRestaurantMenu
            } else if (restaurantMenuItemsDb.isSucceed && restaurantMenu.isSucceed) {
                val localDeliveryMenu = menuRealmDataSource.getMenuItems()
                    .filter { it.menuType == MenuType.DELIVERY.value }
                (restaurantMenuItemsDb as Entity.Success<List<MenuItemDb>>).data + localDeliveryMenu
            } else {
                // Both menus failed, so there is nothing fresh to store.
                emptyList()
            }

            // An empty list skips the write, so a sync where both menus failed leaves the cache as
            // it was. So does one where both menus loaded but had no main items.
            if (mainMenuItems.isNotEmpty()) {
                menuRealmDataSource.setMenuItems(mainMenuItems)
            }

            // Same fallback scheme as the main items, applied to the items flagged as additional.
            val deliveryAdditionalMenuItemsDb = map {
                AdditionalMenuItemsMapper.toDb(
                    response = deliveryMenuItems.filter { it.isAdditionalMenu },
                    productGroups = deliveryMenuProductGroups,
                    favoriteProductIds = clientProductsFavoriteIds,
                    menuType = MenuType.DELIVERY.value,
                )
            }

            val restaurantAdditionalMenuItemsDb = map {
                AdditionalMenuItemsMapper.toDb(
                    response = restaurantMenuItems.filter { it.isAdditionalMenu },
                    productGroups = restaurantMenuProductGroups,
                    favoriteProductIds = clientProductsFavoriteIds,
                    menuType = MenuType.RESTAURANT.value,
                )
            }

            val additionalMenuItems = if (
                deliveryAdditionalMenuItemsDb.isSucceed && restaurantAdditionalMenuItemsDb.isSucceed &&
                    deliveryMenu.isSucceed && restaurantMenu.isSucceed
            ) {
                (deliveryAdditionalMenuItemsDb as Entity.Success<List<AdditionalMenuItemDb>>).data +
                    (restaurantAdditionalMenuItemsDb as Entity.Success<List<AdditionalMenuItemDb>>).data
            } else if (deliveryAdditionalMenuItemsDb.isSucceed && deliveryMenu.isSucceed) {
                // The cached additional items are read by taking the first value of the data
                // source's flow, which suspends until that flow emits.
                val localRestaurantAdditionalMenu = menuRealmDataSource.getAdditionalMenuFlow()
                    .first()
                    .filter { it.menuType == MenuType.RESTAURANT.value }
                (deliveryAdditionalMenuItemsDb as Entity.Success<List<AdditionalMenuItemDb>>).data + localRestaurantAdditionalMenu

            } else if (restaurantAdditionalMenuItemsDb.isSucceed && restaurantMenu.isSucceed) {
                val localDeliveryAdditionalMenu = menuRealmDataSource.getAdditionalMenuFlow()
                    .first()
                    .filter { it.menuType == MenuType.DELIVERY.value }
                (restaurantAdditionalMenuItemsDb as Entity.Success<List<AdditionalMenuItemDb>>).data + localDeliveryAdditionalMenu
            } else {
                emptyList()
            }

            if (additionalMenuItems.isNotEmpty()) {
                menuRealmDataSource.setAdditionalMenuItems(additionalMenuItems)
            }

            // The price range spans every item from both menus, additional ones included. Example:
            // prices 90, 150 and 420 give min 90 and max 420. With no items at all, both are 0f.
            val minPrice = (deliveryMenuItems + restaurantMenuItems).minByOrNull {
                it.price.value
            }?.price?.value ?: 0f
            val maxPrice = (deliveryMenuItems + restaurantMenuItems).maxByOrNull {
                it.price.value
            }?.price?.value ?: 0f

            val restaurantProductFilters = when (restaurantMenu) {
                is Entity.Success -> restaurantMenu.data.productFilters
                is Entity.Error -> emptyList()
            }
            val deliveryProductFilters = when (deliveryMenu) {
                is Entity.Success -> deliveryMenu.data.productFilters
                is Entity.Error -> emptyList()
            }
            // Restaurant filters come first, and distinctBy keeps the first item for each id, so
            // the restaurant version wins when both menus share a filter id.
            val filters = (restaurantProductFilters + deliveryProductFilters)
                .distinctBy { it.id }

            // The checked flags are read before setFilters replaces the stored filters, so the
            // previous state keyed by filter id is still there to pass along.
            val filtersOldState = filtersRealmDataSource.getFilters().productFilters.associate {
                it.id to it.isChecked
            }
            // The currency comes from the first delivery item, or the first restaurant item if
            // there are no delivery items; with no items at all, a fixed default is used.
            val menuCurrency = (deliveryMenuItems + restaurantMenuItems).firstOrNull()?.price?.currency ?: EnumerableResponse(1, "")

            filtersRealmDataSource.setFilters(
                filters = FiltersMapper.fromResponse(
                    response = filters,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    currency = menuCurrency
                ),
                previousFilters = filtersOldState
            )

            // Menu failures take priority over a favourites failure, and delivery is checked
            // before restaurant. For example, if the restaurant menu and the favourites both
            // failed, the restaurant error is returned, cast to Unit.
            if (listOf(deliveryMenu, restaurantMenu, clientFavoriteProducts).anyFailed()) {
                val failedEntity = listOf(deliveryMenu, restaurantMenu)
                    .firstOrNull { it.isFailed }

                return@withContext if (failedEntity != null) {
                    if (clientFavoriteProducts.isFailed) {
                        failedEntity.castTo(Unit)
                    } else {
                        failedEntity.castTo(Unit)
                    }
                } else if (clientFavoriteProducts.isFailed) {
                    clientFavoriteProducts.castTo(Unit)
                } else {
                    // Reached only when anyFailed reports a failure but none of the three values
                    // reports isFailed itself.
                    Entity.Error.BadWorkException(message = "Произошла ошибка во время загрузки меню")
                }
            }

            Entity.Success(Unit)
        }
    }

    /**
     * Returns every cached main item of both menu types. Errors are left to BaseRepository's map.
     */
    override fun getMenu(): Entity<List<MenuItemEntity>> {
        return map {
            menuRealmDataSource.getMenuItems()
                .asEntity()
        }
    }

    /**
     * Reads the cached additional items of both menu types, unlike getAdditionalMenuFlow, which
     * also filters by category.
     */
    override fun getAdditionalMenu(): Entity<List<MenuItemEntity>> {
        return map {
            menuRealmDataSource.getAdditionalMenuItems()
                .asEntity()
        }
    }

    /**
     * An exception thrown while reading the stored filters becomes a BadWorkException. Only the
     * conversion to an entity runs inside map.
     */
    override fun getFilters(): Entity<FiltersEntity> {
        return try {
            val filters = filtersRealmDataSource.getFilters()
            map { filters.asEntity() }
        } catch (e: Exception) {
            Entity.Error.BadWorkException(message = "Ошибка в работе фильтров")
        }
    }

    /**
     * Re-emits on every stored change, converted to entities, with no deduplication.
     */
    override fun getFiltersFlow(): Flow<FiltersEntity> {
        return filtersRealmDataSource.getFiltersFlow().map { filters -> filters.asEntity() }
    }

    /**
     * Stores the filters with no previous checked state passed, unlike the write in syncMenuItems.
     */
    override fun setFilters(filtersEntity: FiltersEntity) {
        filtersRealmDataSource.setFilters(filters = filtersEntity.toDb())
    }

    /**
     * distinctUntilChanged drops emissions whose converted list equals the previous one, so
     * unrelated Realm writes do not re-notify collectors.
     */
    override fun getMainMenuFlow(): Flow<List<MenuItemEntity>> {
        return menuRealmDataSource.getMainMenuFlow()
            .map { it.asEntity() }
            .distinctUntilChanged()
    }

    /**
     * Items whose menu category is not in MenuCategory.categories are dropped before conversion,
     * and delivery and restaurant items stay mixed.
     */
    override fun getAdditionalMenuFlow(): Flow<List<MenuItemEntity>> {
        return menuRealmDataSource.getAdditionalMenuFlow()
            // TODO Сделать разделение по доставке или ресторану
            .map { menuItems -> menuItems.filter { it.menuCategory in MenuCategory.categories } }
            .map { it.map { menuItem -> menuItem.toMenuItem() } }
            .distinctUntilChanged()
    }

    /**
     * Returns a plain list with no Entity wrapping, so any error from the data source reaches the
     * caller.
     */
    override fun getMainMenuByProductCategory(productCategory: ProductCategory): List<MenuItemEntity> {
        return menuRealmDataSource.getMainMenuByProductCategory(productCategory.toDb()).asEntity()
    }

    override fun getMainMenuByMenuCategory(menuCategory: MenuCategory): List<MenuItemEntity> {
        return menuRealmDataSource.getMainMenuByMenuCategory(menuCategory.toDb()).asEntity()
    }

    /**
     * Despite the name, this runs synchronously. Only the conversion is inside map, and any error
     * from it is replaced by one generic BadWorkException message.
     */
    override fun getMainMenuByMenuCategoryAsync(menuCategory: MenuCategory): Entity<List<MenuItemEntity>> {
        val menuItems = menuRealmDataSource.getMainMenuByMenuCategory(menuCategory.toDb())
        val menuEntity = map { menuItems.asEntity() }

        return when (menuEntity) {
            is Entity.Success -> Entity.Success(data = menuEntity.data)
            is Entity.Error -> Entity.Error.BadWorkException(message = "Произошла ошибка во время загрузки меню")
        }
    }

    /**
     * Returns null both when the product is not cached and when its category is not one of
     * MenuCategory.categories.
     */
    override fun getMenuItemByProductId(id: String): MenuItemEntity? {
        return menuRealmDataSource.getMenuItemByProductId(id)
            ?.takeIf { it.menuCategory in MenuCategory.categories }
            ?.asEntity()
    }

    override fun getMenuItemByProductIdAndMenuType(
        id: String,
        menuType: MenuType,
    ): MenuItemEntity? {
        // The product id can match one item per menu type, so the list is narrowed to the
        // requested type. It returns null when that type has no such item.
        return menuRealmDataSource.getMenuItemsByProductIds(listOf(id))
            .find { it.menuType == menuType.value }
            ?.let { it.asEntity() }
    }

    override fun getMenuItemByProductIdAndOrderTypeEntity(
        id: String,
        orderTypeEntity: OrderTypeEntity,
    ): MenuItemEntity? {
        // Delivery orders look the product up in the delivery menu and restaurant orders in the
        // restaurant menu.
        return when (orderTypeEntity) {
            OrderTypeEntity.Delivery -> getMenuItemByProductIdAndMenuType(id, MenuType.DELIVERY)
            OrderTypeEntity.Restaurant -> getMenuItemByProductIdAndMenuType(
                id,
                MenuType.RESTAURANT
            )
        }
    }

    /**
     * Looks up every id across both menu types, so one id can yield up to one item per menu type.
     */
    override fun getMenuItemsByProductIds(ids: List<String>): Entity<List<MenuItemEntity>> {
        return map {
            menuRealmDataSource.getMenuItemsByProductIds(ids)
                .asEntity()
        }
    }

    /**
     * The result comes straight from the data source without further wrapping.
     */
    override fun clearMenuCache(): Entity<Unit> {
        return menuRealmDataSource.clearMenuCache()
    }
}
