/*
 * Declares the local store of a client's addresses, mixing suspend writes with blocking reads and
 * a Flow for watching the list by locality and client. Every result except the Flow comes wrapped
 * in Entity.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.clientAddresses.ClientAddressDb
import kotlinx.coroutines.flow.Flow

interface ClientAddressesDataSource {
    suspend fun saveClientAddress(clientAddress: ClientAddressDb): Entity<Unit>
    fun getClientAddresses(localityId: String, clientId: String): Entity<List<ClientAddressDb>>
    /**
     * Unlike getClientAddresses, the locality id may be null here.
     */
    fun getClientAddressesFlow(localityId: String?, clientId: String): Flow<List<ClientAddressDb>>
    suspend fun removeClientAddress(id: String): Entity<Unit>
    /**
     * Takes no client id, so which addresses are cleared is left to the implementation.
     */
    suspend fun clearAddressesWithClientId(): Entity<Unit>
    suspend fun updateClientAddressInfo(clientAddress: ClientAddressDb): Entity<Unit>
    fun getClientAddressById(addressId: String): Entity<ClientAddressDb>
    fun getSameClientAddress(clientAddress: ClientAddressDb): Entity<ClientAddressDb>
    fun setClientAddresses(clientAddresses: List<ClientAddressDb>): Entity<Unit>
    /**
     * Besides the loaded list, it receives the current selection, which may be null, and a
     * callback that takes an entity id, so an id can be passed back to the caller.
     */
    fun cacheLoadedAddresses(
        clientAddresses: List<ClientAddressDb>,
        selectedAddress: ClientAddressDb?,
        updateSelectedAddress: (entityId: String) -> Unit,
    ): Entity<Unit>
}
