/*
 * Wraps the orders API's rating endpoints as a repository: each call switches to the IO
 * dispatcher, goes through the base class's safeApiSuspendResult, and turns the resulting
 * ResponseStatus into an Entity. Successful responses become domain values, and errors are
 * converted with one fixed message per operation.
 */
package data.impl.repositories

import backend.lanritec.api.OrdersApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.RatingMapper
import data.impl.mappers.mappers.toRequest
import data.impl.mappers.responseToEntity.toEntity

import domain.basic.models.rating.RatingEntity
import domain.basic.repositories.RatingRepository

import kotlinx.coroutines.withContext

/**
 * The base class receives the RatingRepository interface's class name string and the error handler
 * manager.
 */
internal class RatingRepositoryImpl(
    private val ordersApi: OrdersApi,
    private val dispatchers: CoroutineDispatchers,
    errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(RatingRepository::class.java.toString(), errorHandlerManager), RatingRepository {

    override suspend fun getRating(orderId: String, fromNotification: Boolean): Entity<RatingEntity> {
        return withContext(dispatchers.io()) {
            when (val status = safeApiSuspendResult { ordersApi.getOrderRatingQuestions(orderId) }) {
                is ResponseStatus.Success -> map { RatingMapper.toDomain(orderId, status.data, fromNotification) }
                is ResponseStatus.Error -> status.toEntity("Произошла ошибка при загрузке оценок. Попробуйте еще раз")
            }
        }
    }

    override suspend fun saveRating(ratingEntity: RatingEntity): Entity<Unit> {
        return withContext(dispatchers.io()) {
            // The domain entity is converted with toRequest before sending, and any success
            // payload is discarded in favour of Unit.
            when (val status = safeApiSuspendResult { ordersApi.saveOrderRating(ratingEntity.toRequest()) }) {
                is ResponseStatus.Success -> Entity.Success(Unit)
                is ResponseStatus.Error -> status.toEntity("Ошибка во время сохранения рейтинга")
            }
        }
    }
}
