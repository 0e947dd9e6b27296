/*
 * Keeps contact information and bonus actions in local Realm-backed caches and refreshes them from
 * the backend. Each load method calls an API on the IO dispatcher and maps the response to
 * database models. It writes those models to the cache and reports only success or failure as an
 * Entity<Unit>. The get methods read the cache synchronously and map it to domain models without
 * any network call.
 */
package data.impl.repositories

import backend.lanritec.api.ClientApi
import backend.lanritec.api.OrdersApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.ContactsInfoMapper
import data.impl.mappers.mappers.dbToDomain
import data.impl.mappers.mappers.toDb
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.BonusActionsRealmDataSource
import database.realm.base.ContactsInfoRealmDataSource

import domain.basic.models.bonusActions.BonusActionEntity
import domain.basic.models.contacts.ContactsInfo
import domain.basic.repositories.ContactsRepository

import kotlinx.coroutines.withContext

/**
 * The base repository gets the ContactsRepository class name as its tag, along with the same
 * exception handler that is used directly below.
 */
internal class ContactsRepositoryImpl(
    val clientApi: ClientApi,
    val ordersApi: OrdersApi,
    private val contactsCache: ContactsInfoRealmDataSource,
    private val bonusActionsCache: BonusActionsRealmDataSource,
    private val errorHandlerManager: ExceptionHandlerManager,
    private val dispatchers: CoroutineDispatchers
) : BaseRepository(ContactsRepository::class.java.toString(), errorHandlerManager), ContactsRepository {

    /**
     * Runs on the caller's thread and returns whatever is currently in the contacts cache.
     */
    override fun getContactsInfo(): ContactsInfo {
        return ContactsInfoMapper.toDomain(contactsCache.getContactsInfo())
    }

    /**
     * Yields Entity.Success(Unit) only when both the request and the mapping succeed; the fetched
     * data reaches callers only through the cache.
     */
    override suspend fun loadContactsInfo(): Entity<Unit> =
        withContext(dispatchers.io()) {
            // An API error is converted with a user-facing message and leaves the cache untouched.
            when (val response = safeApiSuspendResult { clientApi.getContactsInfo() }) {
                is ResponseStatus.Success -> {
                    // Mapping runs through the base repository so a mapper failure becomes an Entity.Error
                    map {
                        ContactsInfoMapper.toDb(response.data)
                    }.let {
                        when (it) {
                            is Entity.Success -> {
                                // The cache is written only after mapping succeeded, so a response
                                // that cannot be mapped never reaches stored data.
                                contactsCache.setContactsInfo(it.data)
                                Entity.Success(Unit)
                            }
                            is Entity.Error -> {
                                // The mapper's own error is reported to the handler and then
                                // replaced by a generic BadWorkException for the caller.
                                errorHandlerManager.captureException("Can't use mapper in ${ContactsRepository::class} loadContactsInfo")
                                Entity.Error.BadWorkException("Произошла ошибка при загрузке контактной информации")
                            }
                        }
                    }
                }
                is ResponseStatus.Error -> response.toEntity("Произошла ошибка при загрузке контактной информации")
            }
        }

    /**
     * Reads cached rows and converts them with dbToDomain, with no request to the backend.
     */
    override fun getBonusActions(): List<BonusActionEntity> {
        return bonusActionsCache.getBonusActions().dbToDomain()
    }

    /**
     * Follows the same request, map, store sequence as loadContactsInfo, passing tradeAreaId to
     * the orders API as given.
     */
    override suspend fun loadBonusActions(tradeAreaId: String): Entity<Unit> {
        return withContext(dispatchers.io()) {
            when (val response = safeApiSuspendResult { ordersApi.getBonusActions(tradeAreaId) }) {
                is ResponseStatus.Success -> {
                    map { response.data.toDb() }.let {
                        when (it) {
                            is Entity.Success -> {
                                // This is reached only when the mapped data is an Entity.Success.
                                bonusActionsCache.setBonusActions(it.data)
                                Entity.Success(Unit)
                            }
                            is Entity.Error -> {
                                errorHandlerManager.captureException("Can't use mapper in ${ContactsRepository::class} loadContactsInfo\"")
                                Entity.Error.BadWorkException("Произошла ошибка при запросе акций")
                            }
                        }
                    }
                }
                is ResponseStatus.Error -> response.toEntity("Произошла ошибка при запросе акций")
            }
        }
    }
}
