/*
 * Fetches delivery address data from the addresses API on the IO dispatcher, converts it and
 * caches it in Realm, then serves the cached sectors and trade objects back as domain entities.
 * Delivery data is requested only after trade objects for the locality have loaded successfully.
 * Each load wraps the API call in safeApiSuspendResult, converts the payload through the
 * repository's map helper, and turns API or conversion errors into Entity errors carrying a
 * user-facing message. The getters read straight from the Realm data sources without any network
 * call.
 */
package data.impl.repositories

import backend.lanritec.api.AddressesApi
import backend.utils.models.ResponseStatus
import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.entity.castTo
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappers.toDb
import data.impl.mappers.responseToEntity.toEntity
import database.realm.base.SectorsRealmDataSource
import database.realm.base.TradeObjectsRealmDataSource
import domain.basic.models.delivery.SectorEntity
import domain.basic.models.localities.StreetEntity
import domain.basic.models.tradeObjects.TradeObjectEntity
import domain.basic.repositories.DeliveryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * realmCache holds trade objects and sectorsRealmDataSource holds sectors; the load methods write
 * into them and the getters at the end read them back.
 */
class DeliveryRepositoryImpl(
    private val addressesApi: AddressesApi,
    private val realmCache: TradeObjectsRealmDataSource,
    private val sectorsRealmDataSource: SectorsRealmDataSource,
    private val dispatchers: CoroutineDispatchers,
    errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(DeliveryRepository::class.java.toString(), errorHandlerManager),
    DeliveryRepository {

    /**
     * Returns the non-success Entity from loadTradeObjects unchanged; otherwise the result depends
     * on the delivery API call, and an API error becomes an Entity through toEntity.
     */
    override suspend fun loadDeliveryData(tradeAreaId: String, localityId: String): Entity<Unit> = withContext(dispatchers.io()) {
        val entity = this@DeliveryRepositoryImpl.loadTradeObjects(localityId)
        // Trade objects must load and cache first, so any failure stops here and getDeliveryData
        // is never called.
        if (entity !is Entity.Success) return@withContext entity
        return@withContext when (
            val status = safeApiSuspendResult {
                addressesApi.getDeliveryData(tradeAreaId)
            }) {
            is ResponseStatus.Success -> {
                // A failed sector mapping does not fail the whole load
                when (val sectorsEntity = this@DeliveryRepositoryImpl.map { status.data.sectors.map { it.toDb() } }) {
                    is Entity.Success -> sectorsRealmDataSource.setSectors(sectorsEntity.data)
                    is Entity.Error -> Entity.Error.BadWorkException<Unit>("Произошла ошибка при загрузке данных")
                }
                Entity.Success(Unit)
            }
            is ResponseStatus.Error -> status.toEntity("Произошла ошибка при загрузке данных о доставке")
        }
    }

    override suspend fun loadTradeObjects(localityId: String): Entity<Unit> = withContext(dispatchers.io()) {
        return@withContext when (val status = safeApiSuspendResult {
            addressesApi.getTradeObjects(localityId)
        }) {
            is ResponseStatus.Success -> {
                // This when is the function's result: on success it is whatever setTradeObjects
                // returns, and on a conversion failure it is the same error retyped to
                // Entity<Unit> by castTo.
                when (val tradeObjects = this@DeliveryRepositoryImpl.map { status.data.map { it.toDb() } }) {
                    is Entity.Success -> realmCache.setTradeObjects(tradeObjects.data)
                    is Entity.Error -> tradeObjects.castTo()
                }
            }
            is ResponseStatus.Error -> status.toEntity(
                "Произошла ошибка при загрузке данных"
            )
        }
    }

    override suspend fun getStreets(localityId: String, textSearch: String): Entity<List<StreetEntity>> = withContext(dispatchers.io()) {
        return@withContext when (val status = safeApiSuspendResult {
            addressesApi.getStreets(localityId, textSearch)
        }) {
            is ResponseStatus.Success -> {
                // A conversion failure is replaced by a BadWorkException with a fixed message, so
                // the mapper's own error is not passed to the caller.
                when (val streets = this@DeliveryRepositoryImpl.map { status.data.map { it.asEntity() } }) {
                    is Entity.Success -> Entity.Success(streets.data)
                    is Entity.Error -> Entity.Error.BadWorkException("Ошибка во время загрузки зон доставки")
                }
            }
            is ResponseStatus.Error -> status.toEntity(
                "Ошибка во время загрузки зон доставки"
            )
        }

    }

    /**
     * Reads the Realm sector cache directly, with no dispatcher switch, and converts each stored
     * row to a SectorEntity.
     */
    override fun getSectors(): List<SectorEntity> = sectorsRealmDataSource.getSectors().map { it.asEntity() }

    /**
     * Same as getSectors but for trade objects, reading from realmCache.
     */
    override fun getTradeObjects(): List<TradeObjectEntity> = realmCache.getTradeObjects().map { it.asEntity() }

    /**
     * Each list the Realm flow emits is converted element by element, so collectors receive
     * TradeObjectEntity lists instead of stored rows.
     */
    override fun getTradeObjectsFlow(): Flow<List<TradeObjectEntity>> = realmCache.getTradeObjectsFlow().map {
        it.map { it.asEntity() }
    }
}
