/*
 * Keeps the list of delivery localities and the user's chosen one. loadLocalities fetches the list
 * from the addresses API, converts each item to its database form and saves it in the Realm cache.
 * The other methods read from that cache. The chosen locality's id is kept in LocalitiesStore and
 * is looked up in the cache on demand, so a selection only resolves after loadLocalities has
 * filled the cache. Failures are returned as Entity.Error values.
 */
package data.impl.repositories

import backend.lanritec.api.AddressesApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappers.toDb
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.LocalitiesRealmDataSource

import domain.basic.models.localities.LocalityEntity
import domain.basic.repositories.LocalitiesRepository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import localStore.base.stores.LocalitiesStore

/**
 * The name passed to BaseRepository is the interface's class string, not this implementation's.
 */
class LocalitiesRepositoryImpl(
    private val addressesApi: AddressesApi,
    private val localitiesStore: LocalitiesStore,
    private val realmCache: LocalitiesRealmDataSource,
    private val errorHandlerManager: ExceptionHandlerManager,
    private val dispatchers: CoroutineDispatchers,
) : BaseRepository(
    repository = LocalitiesRepository::class.java.toString(),
    errorHandlerManager = errorHandlerManager
), LocalitiesRepository {

    /**
     * Runs on the IO dispatcher, so callers may invoke it from the main thread.
     */
    override suspend fun loadLocalities() = withContext(dispatchers.io()) {
        when (val response =
            safeApiSuspendResult { addressesApi.getLocalities() }) {
            is ResponseStatus.Success -> {
                // This map is the BaseRepository helper, not a collection map; its result is an
                // Entity, checked for Success or Error below.
                map {
                    response.data.map {
                        it.toDb()
                    }
                }.let {
                    when(it) {
                        is Entity.Success -> { realmCache.setLocalities(it.data) }
                        is Entity.Error -> {}
                    }
                }
                Entity.Success(Unit)
            }

            is ResponseStatus.Error -> {
                // An API failure becomes an error entity carrying a user-facing message about
                // failing to load locations.
                response.toEntity(
                    message = "Произошла ошибка при загрузке локаций",
                )
            }
        }
    }

    /**
     * Emits again each time the stored selected id changes, and each emission runs a fresh cache
     * lookup for that id.
     */
    override fun loadLocalitiesFlow(): Flow<Entity<LocalityEntity>> {
        return localitiesStore.getSelectedLocalityIdFlow().map { selectedLocalityId ->
            if (selectedLocalityId.isNullOrEmpty()) {
                // Both null and empty ids count as no delivery region selected.
                return@map Entity.Error.BadWorkException("Нет выбранного региона доставки")
            } else {
                val selectedLocality = realmCache.getLocalityById(selectedLocalityId)
                if (selectedLocality == null) {
                    // An id that is stored but missing from the cache is reported to the error
                    // handler, unlike the no-selection case.
                    errorHandlerManager.captureException("null selectedLocality for getSelectedLocality in ${LocalitiesRepository::class}")
                    return@map Entity.Error.BadWorkException("Нет выбранного города доставки")
                }
                // A successful mapping is rewrapped as Entity<LocalityEntity>, and any mapping
                // failure is replaced by one fixed BadWorkException.
                map { selectedLocality.asEntity() }
                    .let {
                        when (it) {
                            is Entity.Success -> {
                                Entity.Success(it.data)
                            }

                            else -> {
                                Entity.Error.BadWorkException("Can't map locality in LocalitiesRepository for getSelectedLocality")
                            }
                        }
                    }
            }
        }
    }

    override fun getLocalities() = realmCache.getLocalities().map { it.asEntity() }

    /**
     * Same resolution steps as loadLocalitiesFlow, but done once with the store's current value.
     */
    override fun getSelectedLocality(): Entity<LocalityEntity> {
        val selectedLocalityId = localitiesStore.selectedLocalityId
        if (selectedLocalityId.isNullOrEmpty()) {
            return Entity.Error.BadWorkException("Нет выбранного региона доставки")
        } else {
            val selectedLocality = realmCache.getLocalityById(selectedLocalityId)
            if (selectedLocality == null) {
                errorHandlerManager.captureException("null selectedLocality for getSelectedLocality in ${LocalitiesRepository::class}")
                return Entity.Error.BadWorkException("Нет выбранного города доставки")
            }
            map { selectedLocality.asEntity() }
                .let {
                    when (it) {
                        is Entity.Success -> {
                            return Entity.Success(it.data)
                        }

                        else -> {
                            return Entity.Error.BadWorkException("Can't map locality in LocalitiesRepository for getSelectedLocality")
                        }

                    }
                }
        }
    }

    override fun getSelectedLocalityId(): String? {
        return localitiesStore.selectedLocalityId
    }

    /**
     * The id is stored without checking the cache. An unknown id later shows up as the
     * missing-city error from getSelectedLocality and loadLocalitiesFlow.
     */
    override fun setSelectedLocality(localityEntityId: String) {
        localitiesStore.selectedLocalityId = localityEntityId
    }

}
