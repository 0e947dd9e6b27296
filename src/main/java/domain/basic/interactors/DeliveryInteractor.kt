/*
 * Declares delivery data loading for a trade area and locality, trade objects exposed as a flow,
 * street search by text, and working time for an activity type.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.delivery.ActivityTypeEntity
import domain.basic.models.delivery.Coordinates
import domain.basic.models.localities.StreetEntity
import domain.basic.models.tradeObjects.TradeObjectEntity
import kotlinx.coroutines.flow.Flow

interface DeliveryInteractor {

    suspend fun loadDeliveryData(tradeAreaId: String, localityId: String): Entity<Unit>

    suspend fun loadTradeObjects(): Entity<Unit>

    fun getRestaurantWorkingTime(activityTypeEntity: ActivityTypeEntity): Entity<String>

    val localityCoordinates: Coordinates?

    val tradeObjectsFlow: Flow<List<TradeObjectEntity>>

    /**
     * The Entity's value type is nullable, so a successful result can still carry no value.
     */
    suspend fun getClosestTradeObject(): Entity<String?>

    suspend fun getStreets(text: String): Entity<List<StreetEntity>>
}
