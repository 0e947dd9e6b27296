/*
 * Keeps a client's delivery addresses in step between the addresses API and local Realm-backed
 * caches, scoped by the selected locality and the current client id. loadClientAddresses fetches
 * addresses for the selected locality and stamps each with locality and client id as a DB model.
 * It then caches them, repoints the stored selected delivery at its refreshed address, and
 * re-reads the cache as the result. Synchronous reads and the flow query only the cache, mapping
 * rows to entities and removing duplicates by listKey. Network calls run on the IO dispatcher
 * through safeApiSuspendResult, and ResponseStatus errors become Entity errors with a user-facing
 * message.
 */
package data.impl.repositories

import backend.lanritec.api.AddressesApi
import backend.utils.models.ResponseStatus

import common.domain.coroutineDispatchers.CoroutineDispatchers
import common.domain.entity.Entity
import common.domain.entity.castTo
import common.domain.entity.getOrNull
import common.domain.entity.map
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository
import data.impl.mappers.mappers.asEntity
import data.impl.mappers.mappers.toDb
import data.impl.mappers.responseToEntity.toEntity

import database.realm.base.ClientAddressesDataSource
import database.realm.base.ClientDataSource
import database.realm.base.SelectedDeliveryRealmDataSource

import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.delivery.SectorEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.ClientRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.withContext

import localStore.base.stores.LocalitiesStore

/**
 * The errorHandlerManager goes only to BaseRepository, which supplies safeApiSuspendResult and the
 * unqualified map { } used below to wrap a mapping lambda into an Entity Success or Error.
 */
class AddressesRepositoryImpl(
    //cache
    private val clientAddressesCache: ClientAddressesDataSource,
    private val selectedDeliveryRealmDataSource: SelectedDeliveryRealmDataSource,
    //store
    private val localitiesStore: LocalitiesStore,
    //cache
    private val clientDataSource: ClientDataSource,
    //api
    private val addressesApi: AddressesApi,
    private val dispatchers: CoroutineDispatchers,
    //error handler
    errorHandlerManager: ExceptionHandlerManager
) : BaseRepository(ClientRepository::class.java.toString(), errorHandlerManager), AddressesRepository {


    //--------------RealmCache
    override fun getClientAddressById(clientAddressId: String): Entity<ClientAddressEntity> {
        // Only a successful lookup's payload is converted with asEntity; an error Entity from the
        // data source passes through as it is.
        return clientAddressesCache.getClientAddressById(clientAddressId).map { it.asEntity() }
    }

    /**
     * загрузка адресов клиенты на основании его локализации через api
     * */
    override suspend fun loadClientAddresses(): Entity<List<ClientAddressEntity>> {
        return withContext(dispatchers.io()) {

            // Without a selected locality the method returns a BadWorkException before any network
            // or cache work.
            val currentLocality =
                localitiesStore.selectedLocalityId ?: return@withContext Entity.Error.BadWorkException(
                    "Не выбран город доставки"
                )

            // The selected delivery and its cached address are read before the API call and cache
            // write, so they describe the selection as it was before the refresh.
            val selectedDelivery =
                selectedDeliveryRealmDataSource.getSelectedAddressData().getOrNull()


            // This is null when there is no selected delivery or reading it failed;
            // selectedAddress is then null too.
            val selectedAddressId = selectedDelivery?.clientAddressId
            val selectedAddress =
                selectedAddressId?.let { clientAddressesCache.getClientAddressById(it).getOrNull() }

            //загрузка адресов клиента
            val addressesResponse =
                safeApiSuspendResult { addressesApi.getClientAddresses(currentLocality) }
            // A failed request goes straight to toEntity and leaves the cache untouched.
            when (addressesResponse) {
                //если все ок
                is ResponseStatus.Success -> {
                    //маппим полученные данные в дата модель
                    val successData =
                        map { addressesResponse.data.map { item -> item.asEntity() } }

                    //обрабатываем успешный результат
                    return@withContext when (successData) {
                        //если ошибка
                        is Entity.Error -> successData.castTo()
                        //  если все ок
                        is Entity.Success -> {
                            val addressesFromServer = successData.data
                            // Each server address becomes a DB row tagged with the current
                            // locality and client id; getClient() is called once per item.
                            val addressesDB = addressesFromServer.map {
                                it.toDb(
                                    currentLocality,
                                    clientId = clientDataSource.getClient().clientId
                                )
                            }
                            //сохраняем данные
                            clientAddressesCache.cacheLoadedAddresses(
                                clientAddresses = addressesDB,
                                // адреса селекта может не быть в кэше
                                selectedAddress = selectedAddress
                            ) { selectedDeliveryUpdate ->
                                /// обновление ссылки к выбраннеому адресу
                                if (selectedDelivery != null) {
                                    // The callback hands over the id the selected address now has
                                    // in the cache, and the mutated delivery is persisted. With no
                                    // selected delivery the update is skipped.
                                    selectedDelivery.clientAddressId = selectedDeliveryUpdate
                                    selectedDeliveryRealmDataSource.setData(selectedDelivery)
                                }
                            }
                            //пытаемся получить из кэша адреса сохраненные
                            val addressesCacheLocal = clientAddressesCache.getClientAddresses(
                                localityId = currentLocality,
                                clientId = clientDataSource.getClient().clientId
                            )
                            // The result is the cache contents for this locality and client, not
                            // the raw server list. An exception thrown while mapping is printed
                            // and turned into a BadWorkException.
                            try {
                                //маппим в дата модель
                                return@withContext addressesCacheLocal.map { list ->
                                    list.map { it.asEntity() }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Entity.Error.BadWorkException("Произошла ошибка при обработке данных")
                            }
                        }
                    }
                }
                //обрабатываем ошибку
                is ResponseStatus.Error -> addressesResponse.toEntity("Не удалось загрузить адреса доставки")
            }
        }
    }

    override fun getClientAddresses(): Entity<List<ClientAddressEntity>> {
        val currentLocality = localitiesStore.selectedLocalityId
        val clientId = clientDataSource.getClient().clientId
        // Unlike loadClientAddresses, a missing locality yields an empty Success rather than an
        // error.
        if (currentLocality == null) return Entity.Success(
            emptyList()
        )
        val addressesLocal =
            clientAddressesCache.getClientAddresses(currentLocality, clientId = clientId)
        // Sorting comes before distinctBy, so among entries sharing a listKey the one with the
        // smallest id is kept. For example, ids 3 and 7 with the same key leave only 3.
        return addressesLocal.map { list ->
            list.map { it.asEntity() }.sortedBy { it.id }.distinctBy { it.listKey() }
        }
    }

    override fun getClientAddressesFlow(): Flow<List<ClientAddressEntity>> {
        //комбинируем потоки
        val chatRoomFlow = clientDataSource.getClientFlow()
        val currentLocalityFlow = localitiesStore.getSelectedLocalityIdFlow()
        // combine emits a new (clientId, locality) pair whenever either source emits, and
        // flatMapLatest cancels the previous cache subscription. Results therefore always track
        // the latest client and locality.
        return combine(
            chatRoomFlow,
            currentLocalityFlow,
            transform = { clientData, currentLocality ->
                return@combine Pair(clientData.clientId, currentLocality)
            }).flatMapLatest {
            // Here distinctBy runs before sortedBy, so duplicates keep the first entry in cache
            // order, not the smallest id as in getClientAddresses.
            clientAddressesCache.getClientAddressesFlow(it.second, clientId = it.first)
                .map { list ->
                    list
                        .map { it.asEntity() }
                        .distinctBy { it.listKey() }.sortedBy { it.id }
                }
        }
    }

    override suspend fun removeClientAddress(id: String): Entity<Unit> {
        // Removes the address from the local cache only; no API call is made.
        return withContext(dispatchers.io()) { clientAddressesCache.removeClientAddress(id) }
    }

    override suspend fun saveClientAddressToLocalStore(clientAddressEntity: ClientAddressEntity) {
        // With no selected locality the address is silently not saved, and the caller gets no
        // signal.
        val currentLocality = localitiesStore.selectedLocalityId ?: return
        withContext(dispatchers.io()) {
            val clientAddressDb = clientAddressEntity.toDb(
                currentLocality,
                clientDataSource.getClient().clientId
            )
            clientAddressesCache.saveClientAddress(clientAddressDb)
        }
    }

    override suspend fun setClientAddressIsNotSearchable(addressId: String): Entity<Unit> {
        return withContext(dispatchers.io()) {
            val addressesResponse =
                safeApiSuspendResult { addressesApi.setClientAddressIsNotSearchable(addressId) }
            // Only the server call's outcome is reported; the local cache is not changed here.
            when (addressesResponse) {
                //если все ок
                is ResponseStatus.Success -> Entity.Success(Unit)
                //обрабатываем ошибку
                is ResponseStatus.Error -> addressesResponse.toEntity("Ошибка удаления адреса доставки")
            }
        }
    }

    override suspend fun clearAddressesWithoutClientId(): Entity<Unit> {
        // Unlike the other suspend methods, this does not switch to the IO dispatcher and runs on
        // the caller's context.
        return clientAddressesCache.clearAddressesWithClientId()
    }

    override suspend fun checkDeliveryPossibility(
        streetId: String,
        house: String
    ): Entity<SectorEntity> {

        return withContext(dispatchers.io()) {
            val response =
                safeApiSuspendResult { addressesApi.checkDeliveryPossibility(streetId, house) }
            when (response) {
                //если все ок
                is ResponseStatus.Success -> {
                    //маппим полученные данные в дата модель
                    val successData =
                        map { response.data.asEntity() }
                    // A mapping failure is replaced by a generic BadWorkException, dropping the
                    // original error, while a success is rewrapped with the same SectorEntity.
                    when (successData) {
                        is Entity.Error -> Entity.Error.BadWorkException("Произошла ошибка при проверке адреса заказа")
                        is Entity.Success -> Entity.Success(successData.data)
                    }

                }
                //обрабатываем ошибку
                is ResponseStatus.Error -> response.toEntity("Ошибка во время проверки адреса доставки")
            }
        }
    }


}
