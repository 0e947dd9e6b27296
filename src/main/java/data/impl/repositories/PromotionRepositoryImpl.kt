/*
 * Keeps stories and the applied promocode for the app, with both stored in local data sources that
 * callers read back or observe as flows. Stories are fetched from the menu API and written
 * wholesale into the stories cache. A promocode is checked with the cart API for the current trade
 * area and cart time offset, and the bonus action id it returns is saved with the text. Network
 * results arrive as ResponseStatus and storage results as Entity, and each method hands back an
 * Entity, with failures carrying the messages shown.
 */
package data.impl.repositories

import backend.lanritec.api.CartApi
import backend.lanritec.api.MenuApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.entity.Entity.Success
import common.domain.entity.castTo
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.StoriesMapper
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.PromocodeDataSource
import database.realm.base.StoriesRealmDataSource
import database.realm.models.promocode.PromocodeDb

import domain.basic.models.promocode.PromocodeEntity
import domain.basic.models.stories.StoryEntity
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.PromotionRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import localStore.base.stores.TradeAreaStore

import org.joda.time.DateTime

import utils.time.getDifferenceTimeOfAddInSeconds

/**
 * The tag passed to BaseRepository is the PromotionRepository interface name, not this class, so
 * errors handled by the base are reported under the interface.
 */
class PromotionRepositoryImpl(
    val cartApi: CartApi,
    val menuApi: MenuApi,
    private val tradeAreaStore: TradeAreaStore,
    private val cartHolderInMemory: CartHolderInMemory,
    private val promocodeDataSource: PromocodeDataSource,
    private val storiesCache: StoriesRealmDataSource,
    private val dispatchers: CoroutineDispatchers,
    errorHandlerManager: ExceptionHandlerManager
) : BaseRepository(PromotionRepository::class.java.toString(), errorHandlerManager),
    PromotionRepository {


    /**
     * Runs on the io dispatcher. Only a successful response touches the cache, so on an error the
     * stories already cached stay in place and getStories keeps emitting them.
     */
    override suspend fun loadStories(localityId: String): Entity<Unit> = withContext(dispatchers.io()) {
        when (val result = safeApiSuspendResult { menuApi.getStories(localityId) }) {
            is ResponseStatus.Success -> {
                val activeStoriesList = result.data
                // Replaces the whole cached set, so stories missing from the new response
                // disappear for anyone collecting getStories.
                storiesCache.setStories(StoriesMapper.toDb(activeStoriesList))

                Success(Unit)
            }

            is ResponseStatus.Error -> {
                result.toEntity("Произошла ошибка при загрузке историй")
            }
        }
    }

    /**
     * Never calls the network; it re-emits mapped domain stories each time the cache changes, so
     * fresh data reaches collectors only after loadStories or clearStories writes.
     */
    override fun getStories(): Flow<List<StoryEntity>> {
        return storiesCache.getStories().map { stories ->
            StoriesMapper.toDomain(stories)
        }
    }

    override fun clearStories(): Entity<Unit> {
        return try {
            // Goes through the same setStories path as loadStories, so observers of getStories
            // receive an empty list.
            storiesCache.setStories(listOf())

            Success(Unit)
        } catch (e: Exception) {
            // Uses the exception's own message, or an empty one when it has none.
            Entity.Error.BadWorkException(e.message ?: "")
        }
    }

    override suspend fun checkPromocode(promocode: String): Entity<Unit> {
        val tradeAreaData = tradeAreaStore.tradeAreaId

        // Without a trade area the method returns before computing the offset or making any
        // request.
        if (tradeAreaData == null) {
            return Entity.Error.BadWorkException("tradeAreaId is null")
        } else {
            val currentTime = DateTime.now()
            // The offset comes from now and the in-memory cart's beginDateTime and is computed
            // before switching to the io dispatcher.
            val currentTimeOffsetSeconds = getDifferenceTimeOfAddInSeconds(
                currentTime,
                cartHolderInMemory.getCart().value.beginDateTime
            )

            return withContext(dispatchers.io()) {
                when (val entity = safeApiSuspendResult {
                    cartApi
                        .checkPromocode(
                            promocode = promocode,
                            tradeAreaId = tradeAreaData,
                            differenceTimeOfAddInSeconds = currentTimeOffsetSeconds
                        )
                }) {
                    is ResponseStatus.Success -> {
                        val bonusActionId = entity.data

                        // Overwrites whatever promocode was stored, pairing the text the user
                        // typed with the id from the server. On an error nothing is written, so
                        // the earlier promocode remains.
                        promocodeDataSource.setData(
                            PromocodeDb(
                                text = promocode,
                                bonusActionId = bonusActionId.id
                            )
                        )

                        Success(Unit)
                    }

                    is ResponseStatus.Error -> {
                        entity.toEntity(
                            message = "Произошла ошибка при проверке промокода"
                        )
                    }
                }
            }
        }
    }

    override fun editPromocode(promocodeText: String): Entity<Unit> {
        // Reads the stored record, changes only its text and writes it back, so bonusActionId
        // stays as the last successful check left it, with no new server check. The Entity from
        // setData is returned as is, and a read error is recast to Entity<Unit>.
        return when (val result = promocodeDataSource.getData()) {
            is Success -> {
                val promocodeDb = result.data
                promocodeDb.text = promocodeText

                promocodeDataSource.setData(promocodeDb)
            }

            is Entity.Error -> {
                result.castTo()
            }
        }
    }

    override fun getPromocode(): Entity<PromocodeEntity> {
        val result = promocodeDataSource.getData()
        // The try covers the asEntity mapping and turns its failures into a generic
        // BadWorkException. Storage errors pass through via castTo.
        return try {
            when (result) {
                is Success -> {
                    Success(
                        result.data.asEntity()
                    )
                }

                is Entity.Error -> result.castTo()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            Entity.Error.BadWorkException("Произошла ошибка при обработке данных")
        }
    }

    override fun getPromocodeFlow(): Flow<Entity<PromocodeEntity>> {
        return promocodeDataSource.getDataFlow().map { result ->
            return@map try {
                // Mapping failures are caught per emission, so a bad record yields an Error item
                // instead of ending the flow.
                when (result) {
                    is Success -> {
                        val promocodeDb = result.data
                        Success(promocodeDb.asEntity())
                    }

                    is Entity.Error -> result.castTo()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Entity.Error.BadWorkException("Произошла ошибка при обработке данных")
            }
        }
    }

    override fun cleanPromocode(): Entity<Unit> {
        // Clears by writing a record with blank text and id rather than deleting it, so
        // getPromocode and getPromocodeFlow still map a stored record afterwards.
        return promocodeDataSource.setData(PromocodeDb(text = "", bonusActionId = ""))
    }
}
