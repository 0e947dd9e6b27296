/*
 * Loads acquiring data from AcquiringApi and wraps it as domain entities. Each call goes through
 * safeApiSuspendResultForResponse from BaseRepository and gets back a ResponseStatus. Success data
 * is mapped to domain types, while Error becomes an entity that carries a fixed message for that
 * operation.
 */
package data.impl.repositories

import backend.lanritec.api.AcquiringApi
import backend.utils.models.ResponseStatus
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import data.base.repository.BaseRepository
import data.impl.mappers.mappersNew.acquiring.asEntity
import data.impl.mappers.responseToEntity.toEntity
import domain.basic.models.acquiring.PaymentBindingEntity
import domain.basic.models.acquiring.PaymentTypeAvailableEntity
import domain.basic.repositories.AcquiringRepository

class AcquiringRepositoryImpl(
    private val acquiringApi: AcquiringApi,
    errorHandlerManager: ExceptionHandlerManager
) : BaseRepository(AcquiringRepository::class.java.toString(), errorHandlerManager),
    AcquiringRepository {

    override suspend fun onlinePaymentsVariantsAvailable(unitId: String): Entity<List<PaymentTypeAvailableEntity>> {
        val response =
            safeApiSuspendResultForResponse { acquiringApi.onlinePaymentsVariantsAvailable(unitId) }

        // The when needs no else branch because it covers both Success and Error.
        return when (response) {
            is ResponseStatus.Success -> map { response.data.asEntity() }
            is ResponseStatus.Error -> response.toEntity(message = "Произошла ошибка во время платежа")
        }
    }

    /**
     * Reduces the response to its isSucceed flag, so the caller gets only a Boolean.
     */
    override suspend fun isOnlinePaymentAvailable(): Entity<Boolean> {
        val response = safeApiSuspendResultForResponse { acquiringApi.isOnlinePaymentAvailable() }
        return when (response) {
            is ResponseStatus.Success -> map { response.data.isSucceed }
            is ResponseStatus.Error -> response.toEntity(message = "Произошла ошибка во время платежа")
        }
    }

    override suspend fun getBindings(clientId: String): Entity<List<PaymentBindingEntity>> {
        val response =
            safeApiSuspendResultForResponse { acquiringApi.getBindings(clientId) }

        // Unlike the two calls above, Success returns asEntity directly without map, because here
        // asEntity already yields the Entity the return type needs.
        return when (response) {
            is ResponseStatus.Success -> response.data.asEntity()
            is ResponseStatus.Error -> response.toEntity(message = "Произошла ошибка при загрузке сохраненных карт")
        }
    }

}
