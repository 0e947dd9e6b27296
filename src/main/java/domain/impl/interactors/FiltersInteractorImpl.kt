/*
 * Reads and rewrites the menu filters held by MenuRepository. Each change fetches the current
 * filters through the `filters` getter, builds an updated copy and stores it with setFilters. When
 * the repository does not return Success, nothing is written.
 */
package domain.impl.interactors

import common.domain.entity.Entity

import domain.basic.interactors.FiltersInteractor
import domain.basic.models.filters.AlteredFilters
import domain.basic.models.filters.FiltersEntity
import domain.basic.models.filters.ProductFilterEntity
import domain.basic.repositories.MenuRepository

class FiltersInteractorImpl(
    private val menuRepository: MenuRepository
) : FiltersInteractor {

    override val filters: Entity<FiltersEntity> get() {
        return menuRepository.getFilters()
    }

    /**
     * Only product filters already stored are kept; each takes selectedPosition and isChecked from
     * the altered entry with the same id.
     */
    override fun applyFilters(alteredFilters: AlteredFilters) {
        val oldFiltersEntity = filters
        if (oldFiltersEntity is Entity.Success) {
            oldFiltersEntity.data.apply {
                copy(
                    productFilterEntities = this.productFilterEntities.map { productFilterEntity ->
                        alteredFilters.productFilters.first { alteredProductFilterEntity ->
                            alteredProductFilterEntity.id == productFilterEntity.id
                        }.run {
                            // id, name, defaultPosition and color stay as stored, so only
                            // selection state comes from the caller.
                            ProductFilterEntity(
                                productFilterEntity.id,
                                productFilterEntity.name,
                                productFilterEntity.defaultPosition,
                                selectedPosition,
                                productFilterEntity.color,
                                isChecked
                            )
                        }
                    },
                    selectedMinPrice = alteredFilters.selectedMinPrice,
                    selectedMaxPrice = alteredFilters.selectedMaxPrice
                ).let {
                    menuRepository.setFilters(it)
                }
            }
        }
    }

    /**
     * Unchecks every product filter and empties the search string; price bounds and selected
     * positions stay as stored.
     */
    override fun clearFilters() {
        val oldFiltersEntity = filters
        if (oldFiltersEntity is Entity.Success) {
            oldFiltersEntity.data.apply {
                copy(
                    productFilterEntities = this.productFilterEntities.map { productFilterEntity ->
                        productFilterEntity.copy(isChecked = false)
                    },
                    searchString = ""
                ).let {
                    menuRepository.setFilters(it)
                }
            }
        }
    }


}
