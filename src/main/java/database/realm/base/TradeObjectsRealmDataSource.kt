/*
 * Caches trade objects, written as a whole list and read as a snapshot, as a Flow, or one by id.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.tradeObjects.TradeObjectDb
import kotlinx.coroutines.flow.Flow

interface TradeObjectsRealmDataSource {
    fun setTradeObjects(tradeObjects: List<TradeObjectDb>): Entity<Unit>
    fun getTradeObjects(): List<TradeObjectDb>
    fun getTradeObjectsFlow(): Flow<List<TradeObjectDb>>
    /**
     * The result is wrapped in Entity, and the object inside is nullable, so it may hold no
     * object.
     */
    fun getTradeObjectById(tradeObjectId: String): Entity<TradeObjectDb?>
}
