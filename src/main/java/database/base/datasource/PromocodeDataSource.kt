/*
 * Public contract for one promocode: write it, read it as an Entity holding a nullable value, or
 * observe it as a Flow.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.promocode.PromocodeDb

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface PromocodeDataSource {
    fun setData(data: PromocodeDb): Entity<Unit>
    fun getData(): Entity<PromocodeDb?>
    fun getDataFlow(): Flow<Entity<PromocodeDb>>
}
