/*
 * Public contract for trade objects: store a list, read all of them directly or as a Flow, or
 * fetch one by id wrapped in an Entity.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.tradeObjects.TradeObjectDb

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface TradeObjectsRealmDataSource {
    fun setTradeObjects(tradeObjects: List<TradeObjectDb>): Entity<Unit>
    fun getTradeObjects(): List<TradeObjectDb>
    fun getTradeObjectsFlow(): Flow<List<TradeObjectDb>>
    fun getTradeObjectById(tradeObjectId: String): Entity<TradeObjectDb>
}
