/*
 * Stores the single filters record, read as a snapshot or observed as a Flow; both writes report
 * via Entity.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.filters.FiltersDb
import kotlinx.coroutines.flow.Flow

interface FiltersRealmDataSource {
    fun setFilters(filters: FiltersDb): Entity<Unit>
    /**
     * Overload that also takes the previous filter state, a map from string key to flag.
     */
    fun setFilters(filters: FiltersDb, previousFilters: Map<String, Boolean>): Entity<Unit>
    fun getFilters(): FiltersDb
    fun getFiltersFlow(): Flow<FiltersDb>
}
