/*
 * Holds one promocode record, with the direct read and every Flow emission wrapped in Entity.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.promocode.PromocodeDb
import kotlinx.coroutines.flow.Flow

interface PromocodeDataSource {
    fun setData(data: PromocodeDb): Entity<Unit>
    fun getData(): Entity<PromocodeDb>
    fun getDataFlow(): Flow<Entity<PromocodeDb>>
}
