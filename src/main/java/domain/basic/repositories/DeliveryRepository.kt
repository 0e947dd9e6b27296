/*
 * The two suspending loads return only Entity<Unit>. Trade objects and sectors are read through
 * plain getters, and trade objects are also available as a Flow.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.delivery.SectorEntity
import domain.basic.models.localities.StreetEntity
import domain.basic.models.tradeObjects.TradeObjectEntity
import kotlinx.coroutines.flow.Flow

interface DeliveryRepository {
    fun getTradeObjects(): List<TradeObjectEntity>
    fun getTradeObjectsFlow(): Flow<List<TradeObjectEntity>>
    fun getSectors(): List<SectorEntity>
    suspend fun loadDeliveryData(tradeAreaId: String, localityId: String): Entity<Unit>
    suspend fun loadTradeObjects(localityId: String): Entity<Unit>
    /**
     * Unlike the loads, returns the matching streets directly, searched within one locality by
     * text.
     */
    suspend fun getStreets(localityId: String, textSearch: String): Entity<List<StreetEntity>>
}
