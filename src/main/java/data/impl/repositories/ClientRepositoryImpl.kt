/*
 * Keeps the client's phone number in ClientStore and the client profile in the ClientDataSource
 * cache, mapping cached records to and from ClientEntity. ClientInfo pairs the cached profile with
 * the stored phone. Network calls run on the IO dispatcher inside safeApiSuspendResult. Their
 * ResponseStatus becomes Entity.Success or an error entity with a fixed message. setBirthday
 * writes the cache before calling the API, while saveClient only calls the API.
 */
package data.impl.repositories

import backend.lanritec.api.ClientApi
import backend.lanritec.dto.client.request.SaveClientBirthdayRequest
import backend.lanritec.dto.client.request.SaveClientRequest
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappers.toDb
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.ClientDataSource

import domain.basic.models.client.ClientEntity
import domain.basic.models.client.ClientInfo
import domain.basic.models.client.ClientPhone
import domain.basic.repositories.ClientRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import localStore.base.stores.ClientStore

/**
 *  Стратегия хранения:
 *
 *  – Номер телефона клиента      -> ClientStore
 *
 *  – Данные о клиенте (профиль)  -> кеш (ClientDataSource)
 * */
class ClientRepositoryImpl(
    private val clientApi: ClientApi,
    private val clientCache: ClientDataSource, //Кеш
    private val clientStore: ClientStore,
    private val dispatchers: CoroutineDispatchers,
    errorHandlerManager: ExceptionHandlerManager,
) : BaseRepository(ClientRepository::class.java.toString(), errorHandlerManager), ClientRepository {

    override fun getPhone(): ClientPhone = ClientPhone(clientStore.getClientPhone())

    override fun setPhone(clientPhone: ClientPhone) {
        // Only the cleaned form from getClearPhone is stored, so getPhone later wraps that cleaned
        // string rather than the raw input.
        clientStore.setClientPhone(clientPhone.getClearPhone())
    }

    override fun cleanPhone() {
        clientStore.setClientPhone("")
    }

    override fun getClient(): ClientEntity {
        return clientCache.getClient().asEntity()
    }

    override fun getClientFlow(): Flow<ClientEntity> {
        return clientCache.getClientFlow().map { it.asEntity() }
    }

    /**
     * Writes only to the local cache and returns success unconditionally, with no API call.
     */
    override fun setClient(clientEntity: ClientEntity): Entity<Unit> {
        clientCache.setClient(clientEntity.toDb())
        return Entity.Success(Unit)
    }

    /**
     * Read-modify-write on the cached client: the name is replaced and every other field of the
     * current cached profile is kept, with no network call.
     */
    override fun updateClientName(name: String) {
        clientCache.setClient(
            client = getClient().copy(clientName = name).toDb()
        )
    }

    override suspend fun setBirthday(clientEntity: ClientEntity): Entity<Unit> {
        // The cache is written before the request and is not rolled back, so a failed API call
        // still leaves the new birthday stored locally.
        clientCache.setClient(client = clientEntity.toDb())

        return withContext(dispatchers.io()) {
            val status = safeApiSuspendResult {
                // A missing day or month is sent as 0, and the id field carries the entity
                // id.
                val apiRequest = SaveClientBirthdayRequest(
                    clientName = clientEntity.clientName,
                    phoneNumber = getPhone().getClearPhone(),
                    dayOfBirthday = clientEntity.dayOfBirthday ?: 0,
                    monthOfBirthday = clientEntity.monthOfBirthday ?: 0,
                    id = clientEntity.id
                )
                clientApi.saveClientBirthday(apiRequest)
            }

            // Success carries no payload, and an error status becomes an error entity with a fixed
            // user-facing message.
            when (status) {
                is ResponseStatus.Success -> Entity.Success(Unit)
                is ResponseStatus.Error -> status.toEntity(message = "Не удалось поставить день рождения")
            }
        }
    }

    override fun cleanClient() {
        // Removes only the cached profile; the phone in ClientStore stays until cleanPhone is
        // called.
        clientCache.removeClient()
    }

    override fun getClientInfo(): ClientInfo {
        return ClientInfo(getClient(), getPhone())
    }

    override fun getClientInfoFlow(): Flow<ClientInfo?> {
        // The phone is read from the store at each emission, so a change to the phone alone emits
        // nothing until the cached client changes.
        return getClientFlow().map {
            ClientInfo(it, getPhone())
        }
    }

    /**
     * Unlike setBirthday, this leaves the cache alone and does not replace a missing day or month
     * with 0; the nullable values go into the request as they are.
     */
    override suspend fun saveClient(clientInfo: ClientInfo): Entity<Unit> {
        return withContext(dispatchers.io()) {
            val status = safeApiSuspendResult {
                val apiRequest = SaveClientRequest(
                    clientName = clientInfo.clientEntity.clientName,
                    phoneNumber = clientInfo.phone.getClearPhone(),
                    dayOfBirthday = clientInfo.clientEntity.dayOfBirthday,
                    monthOfBirthday = clientInfo.clientEntity.monthOfBirthday,
                    fcmToken = clientInfo.clientEntity.pushToken,
                )
                clientApi.saveClient(apiRequest)
            }

            when (status) {
                is ResponseStatus.Success -> Entity.Success(Unit)
                is ResponseStatus.Error -> status.toEntity("Ошибка обновления данных профиля")
            }
        }
    }
}
