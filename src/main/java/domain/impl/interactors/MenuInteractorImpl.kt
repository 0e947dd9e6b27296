/*
 * Builds menu data from the repositories: it syncs menu items for the selected locality and
 * exposes flows that narrow the main menu by checked product filters and a search string. It also
 * intersects favourites with the narrowed menu. The filters kept by the menu repository drive both
 * the boolean checks and the filtered flows, so a filter change re-emits downstream.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo
import domain.basic.interactors.MenuInteractor
import domain.basic.models.filters.FiltersEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.MenuRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MenuInteractorImpl(
    private val menuRepository: MenuRepository,
    private val authRepository: AuthRepository,
    private val favouriteProductsRepository: FavouriteProductsRepository,
    private val localityRepository: LocalitiesRepository,
) : MenuInteractor {
    /**
     * Authorization is judged only by a non-blank stored token; when the locality lookup fails, no
     * sync is attempted and the error is returned through castTo.
     */
    override suspend fun syncMenuItems(): Entity<Unit> {
        return when(val localityEntity = localityRepository.getSelectedLocality()) {
            is Entity.Success -> menuRepository.syncMenuItems(
                localityId = localityEntity.data.id,
                isAuthorized = authRepository.getToken().isNotBlank()
            )
            is Entity.Error -> localityEntity.castTo()
        }
    }

    /**
     * Emits true while at least one product filter is checked; distinctUntilChanged keeps
     * collectors from seeing repeated values.
     */
    override fun haveAnyFiltersFlow(): Flow<Boolean> =
        menuRepository.getFiltersFlow().map { filters -> filters.productFilterEntities.any { it.isChecked } }
            .distinctUntilChanged()

    /**
     * An Error result from getFilters counts as having no filters.
     */
    override fun haveAnyFilters(): Boolean =
        menuRepository.getFilters().let { filter ->
            filter is Entity.Success && filter.data.productFilterEntities.any { it.isChecked }
        }

    /**
     * Being a getter, each access builds a new combined flow; product filters apply before the
     * search string, then duplicates are removed.
     */
    override val filteredMenuItems: Flow<List<MenuItemEntity>> get() =
        combine(
            menuRepository.getMainMenuFlow().distinctUntilChanged(),
            menuRepository.getFiltersFlow(),
        ) { items, filters ->
            items
                .filterByProductFilters(filters)
                .filterByFilterString(filters)
                .distinct()
        }.distinctUntilChanged()

    /**
     * Keeps favourites whose productId is in the filtered menu, keeps the first per productId,
     * then sorts by name; e.g. favourites with ids 1 and 2 against a menu holding only id 2 yield
     * just the second.
     */
    override fun getFavoriteMainMenuAsyncFlow(menuType: MenuType): Flow<List<MenuItemEntity>> =
        favouriteProductsRepository
            .getFavoriteMenuItemsAsyncFlow(menuType)
            .combine(
                flow = filteredMenuItems
            ) { favourites, filteredItems ->
                favourites.filter { it.productId in filteredItems.map(MenuItemEntity::productId) }
            }.map { it.distinctBy(MenuItemEntity::productId) }
            .map { it.sortedBy(MenuItemEntity::productName) }
            .distinctUntilChanged()

    /**
     * With no checked filters, the list passes through unchanged.
     */
    private fun List<MenuItemEntity>.filterByProductFilters(filtersEntity: FiltersEntity) =
        filtersEntity.productFilterEntities.filter { it.isChecked }.let { productFilters ->
            if (productFilters.isNotEmpty())
                // Any shared id keeps an item: with checked filter id 3, an item with ids [1, 3]
                // stays and one with [1, 2] is dropped.
                this.filter { it.productFilterIds.any { id -> id in productFilters.map { it.id } } }
            else this
        }

    // The search string is matched literally, not as a regular expression
    private fun List<MenuItemEntity>.filterByFilterString(filtersEntity: FiltersEntity) =
        filtersEntity.searchString
            .takeIf { it.isNotEmpty() }
            ?.lowercase(Locale.getDefault())
            ?.let { filterValue -> this.filter { Regex.escape(filterValue).toRegex().findAll(it.productName.lowercase(Locale.getDefault())).any() } }
            ?: this
}
