/*
 * Stores client delivery addresses in a Realm database and reads them back. It wraps every result
 * in Entity.Success or Entity.Error.BadWorkException. Reads by locality return two kinds of
 * address: those tied to the given client and shared ones with an empty clientId. Both kinds pass
 * through formAddressesList, which drops a shared address when a client address already matches
 * it. Writes replace rows instead of editing them, either one id at a time inside a Realm write or
 * the whole set through deleteAndInsert.
 */
package database.realm.impl.client

import common.domain.entity.Entity
import database.realm.base.ClientAddressesDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.clientAddresses.ClientAddressDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class ClientAddressesDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<ClientAddressDb>(realm), ClientAddressesDataSource {

    /**
     * Matches rows in the locality whose clientId is either empty or equal to clientId, then
     * removes shared duplicates through formAddressesList.
     */
    override fun getClientAddresses(localityId: String, clientId: String): Entity<List<ClientAddressDb>> {
        return try {
            val addresses = realm.query<ClientAddressDb>(
                "localityId == $0 AND (clientId == '' OR clientId == $1)",
                localityId,
                clientId
            ).find()
            Entity.Success(formAddressesList(addresses))
        } catch (ex: Exception) {
            // The error message holds the exception text. Any failure in the query becomes an
            // error value and is not thrown.
            Entity.Error.BadWorkException("Произошла ошибка при попытке получить адрес из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }
    }


    /**
     * Runs the same query as getClientAddresses but observes the results through asFlow. Each
     * emission is filtered again, so the flow stays deduplicated as the table changes. localityId
     * may be null and is passed to the query as is.
     */
    override fun getClientAddressesFlow(localityId: String?, clientId: String): Flow<List<ClientAddressDb>> {
        return realm.query<ClientAddressDb>(
            "localityId == $0 AND (clientId == '' OR clientId == $1)",
            localityId,
            clientId
        ).find().asFlow().map { addresses ->
            formAddressesList(addresses.list)
        }
    }


    override fun getClientAddressById(addressId: String): Entity<ClientAddressDb> {
        return try {
            // Scans the whole collection in memory; no matching id ends in the error below.
            Entity.Success(getCollection<ClientAddressDb>().find { it.id == addressId }!!)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException("Произошла ошибка при попытке получить адрес из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }
    }

    /**
     * find returns null when no stored address is fully equal. The !! then throws, and the catch
     * turns that into BadWorkException.
     */
    override fun getSameClientAddress(clientAddress: ClientAddressDb): Entity<ClientAddressDb> {
        return try {
            Entity.Success(getCollection<ClientAddressDb>().find { it.addressFullEquals(clientAddress) }!!)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException("Произошла ошибка при попытке получить адрес из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }
    }

    /**
     * Unlike the read methods, the error carries only ex.message, or an empty string when the
     * message is null.
     */
    override fun setClientAddresses(clientAddresses: List<ClientAddressDb>): Entity<Unit> {
        return try {
            deleteAndInsert(clientAddresses)
            Entity.Success(Unit)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException(ex.message.orEmpty())
        }
    }

    /**
     * Merges freshly loaded addresses into the stored ones and writes the result back as one set.
     * A stored address matches a loaded one when addressFullEquals holds or the ids are equal, and
     * the first such loaded address wins. For example, stored id "1" and loaded id "9" with
     * full-equal content become one row with id "9". If the selected address was that stored row,
     * the new selected id is "9".
     */
    override fun cacheLoadedAddresses(
        clientAddresses: List<ClientAddressDb>,
        selectedAddress: ClientAddressDb?,
        updateSelectedAddress: (String) -> Unit
    ): Entity<Unit> {
        val updatedAddresses = mutableListOf<ClientAddressDb>()
        var newSelectedId: String? = null

        // Все сохранённые адреса
        val localAddresses = getCollection<ClientAddressDb>()
        localAddresses.forEach { localAddress ->
            // Ищем соответствие в загруженных адресах
            val remoteAddress = clientAddresses.find { remote ->
                localAddress.addressFullEquals(remote) || localAddress.id == remote.id
            }

            if (remoteAddress != null) {
                // Проверка: выбранный адрес совпадает по ID, поля и содержимому
                if (selectedAddress?.addressFullEquals(localAddress) == true &&
                    selectedAddress.id == localAddress.id
                ) {
                    // The selection moves only when the selected address equals this stored one in
                    // both content and id.
                    newSelectedId = remoteAddress.id
                }

                // Обновляем данные адреса при нахождении
                localAddress.apply {
                    // Keeps the stored object and takes only id, clientId and hasOrdered from the
                    // loaded one.
                    id = remoteAddress.id
                    clientId = remoteAddress.clientId
                    hasOrdered = remoteAddress.hasOrdered
                }
            }

            updatedAddresses.add(localAddress)
        }

        // Удаляем дубликаты из загруженных адресов
        val uniqueRemoteAddresses = clientAddresses.filter { remote ->
            localAddresses.none { local ->
                local.addressFullEquals(remote) || local.id == remote.id
            }
        }

        // Добавляем только уникальные адреса
        updatedAddresses.addAll(uniqueRemoteAddresses)

        return try {
            deleteAndInsert(updatedAddresses)
            // The callback runs only after the write succeeds, so the selection never points to an
            // id that was not saved.
            newSelectedId?.let { updateSelectedAddress.invoke(it) }
            Entity.Success(Unit)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException(ex.message.orEmpty())
        }
    }

    override suspend fun saveClientAddress(clientAddress: ClientAddressDb): Entity<Unit> {
        return try {
            realm.write {
                // Finds the row by id inside the same write transaction. Deleting it before
                // copyToRealm leaves one row per id.
                val existingAddress = getSingle<ClientAddressDb>("id == '${clientAddress.id}'")
                try {
                    // Удаляем существующий адрес по ID
                    existingAddress?.let { delete(it) }

                    // Сохраняем новый адрес
                    copyToRealm(clientAddress)
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            Entity.Success(Unit)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException("Произошла ошибка при удалении адреса из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }

    }

    override suspend fun updateClientAddressInfo(clientAddress: ClientAddressDb): Entity<Unit> {
        return try {
            // Blocks the calling thread for the transaction, although the function is suspend. It
            // deletes every row with this id and then inserts the given object.
            realm.writeBlocking {
                delete(query<ClientAddressDb>("id == $0", clientAddress.id).find())
                copyToRealm(clientAddress)
            }
            Entity.Success(Unit)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException("Произошла ошибка при удалении адреса из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }

    }

    override suspend fun removeClientAddress(id: String): Entity<Unit> {
        return try {
            // realm.write returns the block's last value, so Entity.Success comes out of the
            // transaction. An id with no rows deletes nothing and still succeeds.
            realm.write {
                val addressFromBase = query<ClientAddressDb>("id == $0", id).find()
                delete(addressFromBase)
                Entity.Success(Unit)
            }
        } catch (ex: Exception) {
            Entity.Error.BadWorkException("Произошла ошибка при удалении адреса из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }

    }

    override suspend fun clearAddressesWithClientId(): Entity<Unit> {
        return try {
            realm.write {
                // Deletes only client-bound addresses and keeps the shared ones with an empty
                // clientId.
                delete(query<ClientAddressDb>("clientId != ''").find())
                Entity.Success(Unit)
            }
        } catch (ex: Exception) {
            Timber.d("clearAddressesWithClientId: ${ex.message}")
            Entity.Error.BadWorkException("Произошла ошибка при удалении адреса из базы данных \nException -> $ex\nMessage -> ${ex.message}")
        }

    }

    /**
     * Puts client-bound addresses first. A shared address follows only if no client-bound address
     * satisfies addressEquals with it. For example, client address A plus a shared address equal
     * to A yields just A.
     */
    private fun formAddressesList(addresses: List<ClientAddressDb>): List<ClientAddressDb> {
        val addressesWithClients = addresses
            .filter {
                it.clientId.isNotEmpty()
            }

        val futureAddressesList: MutableList<ClientAddressDb?> = addressesWithClients.toMutableList()
        addresses
            .filter {
                it.clientId.isEmpty()
            }
            .forEach { address ->
                if (!addressesWithClients.map { it.addressEquals(address) }
                        .any { it }
                ) {
                    futureAddressesList.add(address)
                }
            }

        // Only non-null addresses are ever added, so the cast does not meet a null.
        return futureAddressesList as List<ClientAddressDb>
    }
}
