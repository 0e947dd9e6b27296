/*
 * Internal contract for cached client addresses: lookups by locality and client, by id, or by
 * matching an existing address, plus saving, replacing, removing and clearing. Reads come as
 * Entity-wrapped values or as a Flow that observers collect. The calls marked suspend must be made
 * from a coroutine.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.clientAddresses.ClientAddressDb

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

internal interface ClientAddressesDataSource {
    fun getClientAddresses(localityId: String, clientId: String): Entity<List<ClientAddressDb>>
    fun getClientAddressesFlow(localityId: String, clientId: String): Flow<List<ClientAddressDb>>
    fun getClientAddressById(addressId: String): Entity<ClientAddressDb>
    fun getSameClientAddress(clientAddress: ClientAddressDb): Entity<ClientAddressDb>
    /**
     * Takes the loaded list and the selected address together, and can pass a String back through
     * updateSelectedAddress rather than through the return value.
     */
    fun cacheLoadedAddresses(
        clientAddresses: List<ClientAddressDb>,
        selectedAddress: ClientAddressDb,
        updateSelectedAddress:  (String) -> Unit
    ): Entity<Unit>

    suspend fun saveClientAddress(clientAddress: ClientAddressDb): Entity<Unit>
    fun setClientAddresses(clientAddresses: List<ClientAddressDb>): Entity<Unit>
    suspend fun removeClientAddress(id: String): Entity<Unit>
    suspend fun clearAddressesWithClientId(): Entity<Unit>
    suspend fun updateClientAddressInfo(clientAddress: ClientAddressDb): Entity<Unit>
}
