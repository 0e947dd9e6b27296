/*
 * Internal contract for stored filters, read directly or observed as a Flow.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.filters.FiltersDb

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

internal interface FiltersRealmDataSource {
    fun setFilters(filters: FiltersDb): Entity<Unit>
    /**
     * This overload also takes previousFilters, which maps String keys to Boolean flags.
     */
    fun setFilters(filters: FiltersDb, previousFilters: Map<String, Boolean>): Entity<Unit>
    fun getFilters(): FiltersDb

    fun getFiltersFlow(): Flow<FiltersDb>
}
