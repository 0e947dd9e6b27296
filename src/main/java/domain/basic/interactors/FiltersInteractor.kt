/*
 * Declares the current filters as an Entity, with operations to clear them or apply altered
 * filters.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.filters.AlteredFilters
import domain.basic.models.filters.FiltersEntity

interface FiltersInteractor {
    val filters: Entity<FiltersEntity>

    fun clearFilters()

    fun applyFilters(alteredFilters: AlteredFilters)
}
